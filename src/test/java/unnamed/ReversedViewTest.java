/*
 * Exercises ReversedView, whose list iterator walks the backing list from last to first element
 * while counting indices from the view's front, and whose set, remove and add write straight
 * through to the backing list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class ReversedViewTest {

	@Test public void walksBackwards() {
		final List<Object> backing = new ArrayList<>( List.of( "a", "b", "c" ) );
		final var iterator = new ReversedView( backing ).listIterator( 0 );
		assertEquals( 0, iterator.nextIndex() );
		// View index 0 is the last backing element, so nextIndex climbs from 0 to 3 as "c", "b"
		// and "a" come back.
		assertEquals( "c", iterator.next() );
		assertEquals( 1, iterator.nextIndex() );
		assertEquals( "b", iterator.next() );
		assertEquals( 2, iterator.nextIndex() );
		assertEquals( "a", iterator.next() );
		assertEquals( 3, iterator.nextIndex() );
		assertFalse( iterator.hasNext() );
		assertThrows( NoSuchElementException.class, iterator::next );
		assertEquals( "a", iterator.previous() );
		assertEquals( "b", iterator.previous() );
		assertEquals( 0, iterator.previousIndex() );
	}

	@Test public void changesTheBackingList() {
		final List<Object> backing = new ArrayList<>( List.of( "a", "b", "c" ) );
		final var view = new ReversedView( backing );
		final var iterator = view.listIterator( 0 );
		iterator.next();
		iterator.set( "C" );
		assertEquals( List.of( "a", "b", "C" ), backing );
		iterator.next();
		iterator.remove();
		assertEquals( List.of( "a", "C" ), backing );
		// The remove above dropped "b", the last element returned, and a second remove with no
		// move in between must throw.
		assertThrows( IllegalStateException.class, iterator::remove );
		iterator.add( "x" );
		// add puts "x" at the cursor after "C" in view order and forbids set until the next move,
		// while the cursor still yields "a".
		assertEquals( List.of( "C", "x", "a" ), view );
		assertThrows( IllegalStateException.class, () -> iterator.set( "y" ) );
		assertEquals( "a", iterator.next() );
	}

}
