// Stand-in for the Navigation SDK's repackaged Optional (not served): b(value) wraps a possibly
// null value, a(fallback) gives the value or the fallback.
package com.google.android.libraries.navigation.internal.aab;

public final class ar<T> {
    private final T value;

    private ar(T value) {
        this.value = value;
    }

    public static <T> ar<T> b(T nullableValue) {
        return new ar<>(nullableValue);
    }

    public T a(T fallback) {
        return value != null ? value : fallback;
    }

    // of(value): the Optional of a value that must not be null.
    public static <T> ar<T> c(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new ar<>(value);
    }

    // isPresent.
    public boolean c() {
        return value != null;
    }

    // get: the value, which must be present.
    public T a() {
        if (value == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return value;
    }

    // orNull: the value, or null when absent.
    public T b() {
        return value;
    }
}
