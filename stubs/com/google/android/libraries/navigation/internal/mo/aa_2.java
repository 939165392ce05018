// Stand-in for the Navigation SDK internal class aa_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.mo;

public class aa_2 {
    public static Object w;
    /** The web images' load-latency metric. */
    public static final aa_2 x = new aa_2();
    public aa_2(Object... args) {}
}
