/*
 * Iterates the entries of one of three map types, chosen by type. It first walks an indexed store:
 * the entries list for FieldMap or EntryListMap, or the entries array up to entryCount for
 * SortedEntryArrayMap. It then moves to the map's overflowEntries through a lazily created, cached
 * iterator. position is the index of the entry last returned and starts at -1. nextCalled allows
 * one remove() per next(), and remove() deletes from the indexed store or from the overflow
 * iterator depending on where position stands.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntryIterator implements Iterator {
    /**
     * The caller picks the type: 0 casts the map to FieldMap, 1 to EntryListMap, and any other
     * value is handled as SortedEntryArrayMap.
     */
    public MapEntryIterator(AbstractMap abstractMap, int i) {
        type = i;
        map = abstractMap;
        position = -1;
    }

    public MapEntryIterator( SortedEntryArrayMap sortedMap) {
        this.type = 2;
        Objects.requireNonNull(sortedMap);
        this.map = sortedMap;
        this.position = -1;
}

    /**
     * Creates the overflow iterator on first use and then returns the same one, so its progress
     * persists across hasNext, next and remove.
     */
    public Iterator entryIterator() {
        if (iterator == null) {
            iterator = ((SortedEntryArrayMap) map).overflowEntries.entrySet().iterator();
        }
        return iterator;
    }

    @Override
    public final boolean hasNext() {
        int type = this.type;
        AbstractMap abstractMap = this.map;
        switch (type) {
            case 0:
                // With two list entries and position 1, the check 2 < 2 fails and overflow is
                // consulted. The isEmpty test comes first so an empty overflow map never needs its
                // iterator built.
                return position + 1 < ((FieldMap) abstractMap).entries.size() || (!((FieldMap) abstractMap).overflowEntries.isEmpty() && mapEntryIterator().hasNext());
            case 1:
                return position + 1 < ((EntryListMap) abstractMap).entries.size() || (!((EntryListMap) abstractMap).overflowEntries.isEmpty() && mapEntryIterator().hasNext());
            default:
                return position + 1 < ((SortedEntryArrayMap) abstractMap).entryCount || (!((SortedEntryArrayMap) abstractMap).overflowEntries.isEmpty() && entryIterator().hasNext());
        }
    }

    /**
     * Same lazy caching as entryIterator, for the two list-backed types, and every type other than
     * 0 is cast to EntryListMap. Only one of the two creators runs per instance, so they share the
     * iterator field.
     */
    public Iterator mapEntryIterator() {
        int i = this.type;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 0:
                 if (iterator == null) {
                    iterator = ((FieldMap) abstractMap).overflowEntries.entrySet().iterator();
                }
                return iterator;
            default:
                 if (iterator == null) {
                    iterator = ((EntryListMap)abstractMap).overflowEntries.entrySet().iterator();
                }
                 return iterator;
        }
    }

    @Override
    public final Object next() {
        int i = this.type;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 0:
                nextCalled = true;
                int i2 = position + 1;
                position = i2;
                // position is advanced before the bounds test. Once it passes the list size it
                // keeps growing and each call draws from the overflow iterator.
                return i2 < ((FieldMap)abstractMap).entries.size() ? (Map.Entry) ((FieldMap)abstractMap).entries.get(position) : (Map.Entry) mapEntryIterator().next();
            case 1:
                nextCalled = true;
                int i3 = position + 1;
                position = i3;
                return i3 < ((EntryListMap)abstractMap).entries.size() ? (Map.Entry) ((EntryListMap)abstractMap).entries.get(position) : (Map.Entry) mapEntryIterator().next();
            default:
                nextCalled = true;
                int i4 = position + 1;
                position = i4;
                // Only the first entryCount slots of the array are read, so slots beyond it are
                // never returned.
                return i4 < ((SortedEntryArrayMap)abstractMap).entryCount ? (MapEntry) ((SortedEntryArrayMap)abstractMap).entries[i4] : (Map.Entry) entryIterator().next();
        }
    }

    @Override
    public final void remove() {
        int i = this.type;
        AbstractMap abstractMap = this.map;
        switch (i) {
            case 0:
                 // nextCalled is cleared straight away, so a second remove() without an
                 // intervening next() goes to the failure branch.
                 if (nextCalled) {
                    nextCalled = false;
                    ((FieldMap) abstractMap).checkMutable();
                    int i2 = position;
                    if (i2 < ((FieldMap) abstractMap).entries.size()) {
                        // Stepping position back one makes the following next() read index i2
                        // again, which after the removal holds whatever entry removeEntryAt leaves
                        // there.
                        position = i2 - 1;
                        ((FieldMap) abstractMap).removeEntryAt(i2);
                    } else {
                        // position is past the list, so the entry last returned came from the
                        // overflow iterator and is removed through it.
                        mapEntryIterator().remove();
                    }
                } else {
                    StateChecks.fail("remove() was called before next()");
                }
                return;
            case 1:
                 if (nextCalled) {
                    nextCalled = false;
                    ((EntryListMap)abstractMap).checkMutable();
                    int i3 = position;
                    if (i3 < ((EntryListMap)abstractMap).entries.size()) {
                        position = i3 - 1;
                        ((EntryListMap)abstractMap).removeEntryAt(i3);
                    } else {
                        mapEntryIterator().remove();
                    }
                } else {
                    StateChecks.fail("remove() was called before next()");
                }
                return;
            default:
                 if (nextCalled) {
                    nextCalled = false;
                    ((SortedEntryArrayMap)abstractMap).checkMutable();
                    int i4 = position;
                    if (i4 < ((SortedEntryArrayMap)abstractMap).entryCount) {
                        position = i4 - 1;
                        ((SortedEntryArrayMap)abstractMap).removeEntryAt(i4);
                    } else {
                        entryIterator().remove();
                    }
                } else {
                    StateChecks.fail("remove() was called before next()");
                }
                return;
        }
    }

    /**
     * Index of the entry last returned. After overflow entries have been returned it stays at or
     * above the list size.
     */
    public int position;
    public boolean nextCalled;
    // 0: FieldMap, 1: EntryListMap, 2: SortedEntryArrayMap
    public final int type;
    public final AbstractMap map;
    /**
     * Shared cache for whichever overflow iterator this instance's type uses.
     */
    public Iterator iterator;
}
