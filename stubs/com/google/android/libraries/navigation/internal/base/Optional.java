// Stand-in for the Navigation SDK's repackaged Optional (not served): holds a value or nothing.
package com.google.android.libraries.navigation.internal.base;

import java.util.NoSuchElementException;

public class Optional<T> {
    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("Optional.get() cannot be called on an absent value");
        }
        return value;
    }
}
