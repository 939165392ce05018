// Stand-in for the Navigation SDK's repackaged immutable list (not served): an unmodifiable list
// backed by Guava's ImmutableList.
package com.google.android.libraries.navigation.internal.collect;

import java.util.AbstractList;

public class ImmutableList<E> extends AbstractList<E> {
    private final com.google.common.collect.ImmutableList<E> elements;

    private ImmutableList(com.google.common.collect.ImmutableList<E> elements) {
        this.elements = elements;
    }

    /**
     * Each call wraps a new empty list. Guava's ImmutableList.of() returns one shared empty
     * instance, so identity comparisons between two empty lists differ here.
     */
    public static <E> ImmutableList<E> empty() {
        return new ImmutableList<>(com.google.common.collect.ImmutableList.of());
    }

    public static <E> Builder<E> builder() {
        return new Builder<>();
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    public static class Builder<E> {
        private final com.google.common.collect.ImmutableList.Builder<E> elements = com.google.common.collect.ImmutableList.builder();

        public Builder<E> add(E element) {
            elements.add(element);
            return this;
        }

        public Builder<E> addAll(Iterable<? extends E> more) {
            elements.addAll(more);
            return this;
        }

        public ImmutableList<E> build() {
            return new ImmutableList<>(elements.build());
        }
    }
}
