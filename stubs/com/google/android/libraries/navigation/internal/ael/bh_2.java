// Stand-in for the Navigation SDK internal class bh_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ael;

public class bh_2 {
    public static com.google.android.libraries.navigation.internal.ael.bh_2 a;
    public static java.util.List<com.google.android.libraries.navigation.internal.ael.bg_2> c;
    public bh_2(Object... args) {}
}
