// Stand-in for the Navigation SDK's repackaged immutable list (not served): an unmodifiable list
// backed by Guava's ImmutableList: a() copies, h() is empty, g() gives its builder.
package com.google.android.libraries.navigation.internal.aad;

import java.util.AbstractList;

public class dz<E> extends AbstractList<E> {
    private final com.google.common.collect.ImmutableList<E> elements;

    private dz(com.google.common.collect.ImmutableList<E> elements) {
        this.elements = elements;
    }

    /**
     * A dz passed in is copied into a new one, unlike Guava's ImmutableList.copyOf, which returns
     * an immutable list given to it as is.
     */
    public static <E> dz<E> a(Iterable<? extends E> elements) {
        return new dz<>(com.google.common.collect.ImmutableList.copyOf(elements));
    }

    public static <E> dz<E> h() {
        return new dz<>(com.google.common.collect.ImmutableList.of());
    }

    public static <E> a_2<E> g() {
        return new a_2<>();
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    public static class a_2<E> {
        private final com.google.common.collect.ImmutableList.Builder<E> elements = com.google.common.collect.ImmutableList.builder();

        public a_2<E> a(Iterable<? extends E> more) {
            elements.addAll(more);
            return this;
        }

        public a_2<E> b(E element) {
            elements.add(element);
            return this;
        }

        public dz<E> a() {
            return new dz<>(elements.build());
        }
    }
}
