// Stand-in for the Navigation SDK's repackaged Supplier (not served): gives a value on request.
package com.google.android.libraries.navigation.internal.base;

public interface Supplier<T> {
    T get();
}
