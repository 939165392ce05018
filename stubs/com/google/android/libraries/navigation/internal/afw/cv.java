// Stand-in for the Navigation SDK's repackaged protobuf-lite array list (not served): a is the shared empty list that a
// message's repeated field holds until something is added; it takes no elements.
package com.google.android.libraries.navigation.internal.afw;

import java.util.AbstractList;

public final class cv<E> extends AbstractList<E> implements bi<E> {
    public static final cv<Object> a = new cv<>();

    private cv() {
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
