// Stand-in for the Navigation SDK internal class c_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.kt;

public class c_2<A> {
    public c_2(Object... args) {}
}
