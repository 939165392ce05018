// Stand-in for the Navigation SDK internal class l_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.uz;

public class l_2 {
    // The snapped location.
    public com.google.android.libraries.navigation.internal.ej.j_2 a;
    public l_2(Object... args) {}
}
