// Stand-in for the Navigation SDK internal class r_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ps;

public class r_2 {
    public r_2(Object... args) {}
}
