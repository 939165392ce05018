// Stand-in for the Navigation SDK internal class ae_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.afw;

public class ae_2<A, B> {
    public ae_2(Object... args) {}
}
