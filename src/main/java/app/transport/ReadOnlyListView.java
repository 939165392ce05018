/*
 * Shows a LazyStringList as a read-only list without copying it, so later changes to the wrapped
 * list show through. Size, indexed and raw reads go to the wrapped list, adding raw data throws,
 * and iteration uses read-only iterator types.
 */
package app.transport;

import iterators.ReadOnlyListIterator;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyListView extends AbstractList implements RandomAccess, LazyStringList {
    public final LazyStringList delegate;

    public ReadOnlyListView(LazyStringList arrayStringByteString) {
        this.delegate = arrayStringByteString;
    }

    @Override
    public final void addRaw(ByteData byteString) {
        // Rejected outright; add, set and remove by index inherited from AbstractList also throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /**
     * Already read-only, so it returns itself instead of adding another wrapper.
     */
    @Override
    public final LazyStringList unmodifiableView() {
        return this;
    }

    @Override
    public final Object getRaw(int requestId) {
        return this.delegate.getRaw(requestId);
    }

    @Override
    public final List underlyingElements() {
        return this.delegate.underlyingElements();
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object get(int i) {
        return ((StringList) this.delegate).get(i);
    }
}
