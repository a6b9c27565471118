/*
 * Same layout as FieldMap, but on a fixed array whose first entryCount slots are in use. put
 * binary-searches that prefix, shifts with System.arraycopy, and evicts the last slot to the
 * TreeMap when the array is full. removeEntryAt closes the gap and refills the end from the
 * smallest overflow key, so overflow keys always sort after array keys.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

/**
 * A sorted map that keeps up to capacity entries in key order in an array, and the rest, whose keys
 * all sort after those, in the overflow.
 */
public final class SortedEntryArrayMap extends FreezableMap {

	/**
	 * The array length is the capacity; slots from entryCount on are null.
	 */
	public final MapEntry[] entries;
	/**
	 * Number of used slots, from 0 to entries.length.
	 */
	public int entryCount;
	public final TreeMap overflowEntries = new TreeMap();

	public SortedEntryArrayMap( final int capacity ) {
		entries = new MapEntry[ capacity ];
	}

	@Override public Object put( final Object key, final Object value ) {
		checkMutable();
		final var entry = new MapEntry( (Comparable) key, value );
		// The search is limited to the used prefix, because the null slots beyond it cannot be
		// compared.
		final int index = Arrays.binarySearch( entries, 0, entryCount, entry );
		if ( index >= 0 ) {
			return entries[ index ].setValue( value );
		}
		final int insertAt = -index - 1;
		// With a zero-length array every put goes to the overflow.
		if ( insertAt == entries.length ) {
			return overflowEntries.put( key, value );
		}
		// Example with length 3 and [1,4,6]: put 2 gives insertAt 1; the array is full, so 6 moves
		// to the overflow and entryCount drops to 2; the copy then moves 4 to slot 2, giving
		// [1,2,4].
		if ( entryCount == entries.length ) {
			final var last = entries[ --entryCount ];
			overflowEntries.put( last.getKey(), last.getValue() );
		}
		// After any eviction entryCount is below the length, so shifting entryCount - insertAt
		// entries right by one always fits.
		System.arraycopy( entries, insertAt, entries, insertAt + 1, entryCount - insertAt );
		entries[ insertAt ] = entry;
		entryCount++;
		return null;
	}

	@Override public Set entrySet() {
		return new AbstractSet() {
			@Override public Iterator iterator() {
				// The one-argument MapEntryIterator constructor is used here, unlike FieldMap's
				// typed one.
				return new MapEntryIterator( SortedEntryArrayMap.this );
			}

			@Override public int size() {
				return entryCount + overflowEntries.size();
			}
		};
	}

	// Removes the entry at index and fills the array up from the overflow.
	public Object removeEntryAt( final int index ) {
		checkMutable();
		final Object removed = entries[ index ].getValue();
		// Example with [1,2,4] and overflow {5}: removing index 0 returns 1's value, shifts to
		// [2,4,4], clears slot 2, then refills it with 5, giving [2,4,5].
		entryCount--;
		System.arraycopy( entries, index + 1, entries, index, entryCount - index );
		// Clears the freed slot so it holds no stale entry, keeping every slot past entryCount
		// null.
		entries[ entryCount ] = null;
		if ( !overflowEntries.isEmpty() ) {
			final var first = overflowEntries.pollFirstEntry();
			entries[ entryCount++ ] = new MapEntry( (Comparable) first.getKey(), first.getValue() );
		}
		return removed;
	}

}
