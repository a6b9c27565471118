/*
 * Only the iterator type differs from FieldMap; everything else is inherited.
 */
package unnamed;

// A FieldMap whose entry set iterates with MapEntryIterator type 1.
public final class EntryListMap extends FieldMap {

	public EntryListMap( final int capacity ) {
		super( capacity, 1 );
	}

}
