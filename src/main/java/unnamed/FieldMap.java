/*
 * Inserts into a capped sorted list by binary search, spilling the largest list entry into a
 * TreeMap when the list is full, so that the list and the overflow form one sorted sequence.
 * removeEntryAt pulls the smallest overflow key back in, so the overflow only has entries while
 * the list is full. Every change first passes checkMutable, and the entry set walks both parts
 * through MapEntryIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

/**
 * A sorted map that keeps up to capacity entries in key order in a list, and the rest, whose keys all
 * sort after those, in the overflow.
 */
public class FieldMap extends FreezableMap {

	/**
	 * With capacity 0 every put goes straight to the overflow, since the insert position 0 equals
	 * the capacity.
	 */
	public final int capacity;
	public final ArrayList entries = new ArrayList();
	/**
	 * Every key here sorts after every key in entries, and it only holds entries while entries is
	 * full.
	 */
	public final TreeMap overflowEntries = new TreeMap();
	// The MapEntryIterator type that the entry set iterates with.
	private final int iteratorType;

	public FieldMap( final int capacity ) {
		this( capacity, 0 );
	}

	protected FieldMap( final int capacity, final int iteratorType ) {
		this.capacity = capacity;
		this.iteratorType = iteratorType;
	}

	@Override public Object put( final Object key, final Object value ) {
		checkMutable();
		final var entry = new MapEntry( (Comparable) key, value );
		// Keys must be mutually Comparable, because the search compares MapEntry keys. A key
		// already in the overflow is not found here and falls through to the TreeMap put below.
		final int index = Collections.binarySearch( entries, entry );
		if ( index >= 0 ) {
			return ((MapEntry) entries.get( index )).setValue( value );
		}
		// Example with capacity 2 and list [1,3]: put 2 gives index -2, so insertAt is 1; the list
		// is full, so 3 moves to the overflow and the list becomes [1,2]. Put 5 gives insertAt 2,
		// which equals the capacity, so 5 goes to the overflow.
		final int insertAt = -index - 1;
		// The new key sorts after every list key, so it belongs in the overflow, which replaces an
		// existing key there and returns its old value.
		if ( insertAt == capacity ) {
			return overflowEntries.put( key, value );
		}
		// The largest list entry is evicted before inserting, which keeps the list size at most
		// the capacity and keeps overflow keys above list keys.
		if ( entries.size() == capacity ) {
			final var last = (MapEntry) entries.remove( capacity - 1 );
			overflowEntries.put( last.getKey(), last.getValue() );
		}
		entries.add( insertAt, entry );
		return null;
	}

	/**
	 * A new view on each call: size adds both parts, and iteration follows MapEntryIterator for
	 * this map's iterator type.
	 */
	@Override public Set entrySet() {
		return new AbstractSet() {
			@Override public Iterator iterator() {
				return new MapEntryIterator( FieldMap.this, iteratorType );
			}

			@Override public int size() {
				return entries.size() + overflowEntries.size();
			}
		};
	}

	// Removes the entry at index and fills the list up from the overflow.
	public Object removeEntryAt( final int index ) {
		checkMutable();
		// The index must be below entries.size(), or ArrayList throws IndexOutOfBoundsException.
		final Object removed = ((MapEntry) entries.remove( index )).getValue();
		if ( !overflowEntries.isEmpty() ) {
			// The smallest overflow key still sorts after every list key, so appending it at the
			// end keeps the order and refills the list to capacity.
			final var first = overflowEntries.pollFirstEntry();
			entries.add( new MapEntry( (Comparable) first.getKey(), first.getValue() ) );
		}
		return removed;
	}

}
