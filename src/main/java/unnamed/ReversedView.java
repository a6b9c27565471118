/*
 * get maps view index i to backing index size - 1 - i: for backing [a,b,c], get(0) is c. Nothing
 * is copied, so size and contents follow the backing list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

// A view of a backing list in reverse order.
public final class ReversedView extends AbstractList {

	public final List backing;

	public ReversedView( final List backing ) {
		this.backing = backing;
	}

	@Override public Object get( final int index ) {
		return backing.get( size() - 1 - index );
	}

	@Override public int size() {
		return backing.size();
	}

	@Override public ListIterator listIterator( final int index ) {
		// View position 0 maps to the backing list's end, so moving forward in the view means
		// moving backward in the backing list.
		return new ReversedListIterator( this, backing.listIterator( reverseIndex( index ) ) );
	}

	// Maps a position between elements of the view to the same position in the backing list.
	public int reverseIndex( final int index ) {
		// Example with size 3: view position 1, between the view's first and second elements, maps
		// to backing position 2, between c and b.
		return size() - index;
	}

}
