// Stand-in for the Navigation SDK's optional reference (not in the tree): a value or none.
package com.google.android.libraries.navigation.internal.util;

import java.util.NoSuchElementException;

public final class OptionalRef<T> {
    private static final OptionalRef<?> EMPTY = new OptionalRef<>(null);

    private final T value;

    private OptionalRef(T value) {
        this.value = value;
    }

    public static <T> OptionalRef<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new OptionalRef<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> OptionalRef<T> empty() {
        return (OptionalRef<T>) EMPTY;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException();
        }
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof OptionalRef && java.util.Objects.equals(value, ((OptionalRef<?>) obj).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
