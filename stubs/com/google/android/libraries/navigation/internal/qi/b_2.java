// Stand-in for the Navigation SDK internal class b_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.qi;

public class b_2 {
    public b_2(Object... args) {}
}
