// Stand-in for the Navigation SDK's repackaged ImmutableSet (not served): an unmodifiable set backed by
// Guava's ImmutableSet; a(element) is the set of one element.
package com.google.android.libraries.navigation.internal.aad;

import java.util.AbstractSet;
import java.util.Iterator;

public class ev<E> extends AbstractSet<E> {
    private final com.google.common.collect.ImmutableSet<E> elements;

    ev(com.google.common.collect.ImmutableSet<E> elements) {
        this.elements = elements;
    }

    public static <E> ev<E> a(E element) {
        return new ev<>(com.google.common.collect.ImmutableSet.of(element));
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
