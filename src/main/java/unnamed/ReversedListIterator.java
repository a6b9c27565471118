/*
 * Presents a ListIterator that walks backward over the list seen by the delegate: next() calls the
 * delegate's previous() and previous() calls its next(). Indexes are converted through the
 * ReversedView.
 */
package unnamed;

import java.util.ListIterator;

public final class ReversedListIterator implements ListIterator {

	/**
	 * Set by next() and previous(), and cleared by add() and remove(), so that remove() and set()
	 * work only right after a move.
	 */
	public boolean canModify;
	public final ListIterator delegate;
	public final ReversedView indexMapper;

	public ReversedListIterator( final ReversedView view, final ListIterator listIterator ) {

		delegate = listIterator;
		indexMapper = view;
	}

	/**
	 * After the delegate inserts, stepping it back over the new element means the reversed
	 * previous() returns that element, as the ListIterator contract requires.
	 */
	@Override public final void add(final Object obj) {
		final var iterator = delegate;
		iterator.add( obj );
		iterator.previous();
		canModify = false;
	}

	@Override public final boolean hasNext() {
		return delegate.hasPrevious();
	}

	@Override public final boolean hasPrevious() {
		return delegate.hasNext();
	}

	@Override public final Object next() {
		final var listIterator = delegate;
		if ( listIterator.hasPrevious() ) {
			canModify = true;
			return listIterator.previous();
		}
		IteratorErrors.noSuchElement();
		return null;
	}

	@Override public final int nextIndex() {
		final int index = delegate.nextIndex();
		return indexMapper.reverseIndex( index );
	}

	@Override public final Object previous() {
		final var listIterator = delegate;
		if ( listIterator.hasNext() ) {
			canModify = true;
			return listIterator.next();
		}
		IteratorErrors.noSuchElement();
		return null;
	}

	@Override public final int previousIndex() {
		return nextIndex() - 1;
	}

	@Override public final void remove() {
		Exceptions.checkState( "no calls to next() since the last call to remove()", canModify );
		delegate.remove();
		canModify = false;
	}

	@Override public final void set(final Object obj) {
		Exceptions.requireState( canModify );
		delegate.set( obj );
	}

}
