/*
 * compareTo casts other to MapEntry and compares keys only, so entries with equal keys compare 0
 * even when their values differ, while SimpleEntry's equals still compares both key and value.
 */
package unnamed;

import java.util.AbstractMap;

// An entry of a Comparable key and a value, ordered by its key.
public final class MapEntry extends AbstractMap.SimpleEntry implements Comparable {

	public MapEntry( final Comparable key, final Object value ) {
		super( key, value );
	}

	@Override public final int compareTo( final Object other ) {
		return ((Comparable) getKey()).compareTo( ((MapEntry) other).getKey() );
	}

}
