/*
 * Runs one scenario on three AbstractMap types built with 2. Keys put out of order must come back
 * sorted. Entry iterators may remove only after next. Once the given callback runs, remove must
 * throw UnsupportedOperationException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SortedMapsTest {

	private static List<Object> keys( final AbstractMap map ) {
		final var keys = new ArrayList<>();
		for ( final Object entry : map.entrySet() ) {
			keys.add( ((Map.Entry) entry).getKey() );
		}
		return keys;
	}

	private static void check( final AbstractMap map, final Runnable makeImmutable ) {
		// Five keys go into maps built with 2, so each map must hold more entries than that
		// argument.
		for ( final int key : new int[]{ 4, 1, 5, 3, 2 } ) {
			map.put( key, "v" + key );
		}
		assertEquals( List.of( 1, 2, 3, 4, 5 ), keys( map ) );
		// A fresh iterator has returned nothing yet, so remove must throw IllegalStateException.
		assertThrows( IllegalStateException.class, () -> map.entrySet().iterator().remove() );
		for ( final Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
			final var key = ((Map.Entry) iterator.next()).getKey();
			// Keys 1 and 4 test removal at the front and in the middle, which leaves 2, 3 and 5.
			if ( key.equals( 1 ) || key.equals( 4 ) ) {
				iterator.remove();
			}
		}
		assertEquals( List.of( 2, 3, 5 ), keys( map ) );
		assertEquals( "v5", map.get( 5 ) );
		makeImmutable.run();
		final Iterator iterator = map.entrySet().iterator();
		iterator.next();
		assertThrows( UnsupportedOperationException.class, iterator::remove );
	}

	@Test public void fieldMap() {
		final var map = new FieldMap( 2 );
		check( map, map::makeImmutable );
	}

	@Test public void entryListMap() {
		final var map = new EntryListMap( 2 );
		check( map, map::makeImmutable );
	}

	@Test public void sortedEntryArrayMap() {
		final var map = new SortedEntryArrayMap( 2 );
		check( map, map::makeImmutable );
	}

}
