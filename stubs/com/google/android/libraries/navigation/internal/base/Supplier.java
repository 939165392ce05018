// Stand-in for the Navigation SDK internal class Supplier (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.base;

public interface Supplier<A> {
    default Object get() { return null; }
}
