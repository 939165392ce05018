// Stand-in for the Navigation SDK internal class aa_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.mo;

public class aa_2 {
    public static Object w;
    public static Object x;
    public aa_2(Object... args) {}
}
