// Stand-in for the Navigation SDK internal class bk_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ael;

public class bk_2 extends com.google.android.libraries.navigation.internal.ael.bn_2 {
    public static com.google.android.libraries.navigation.internal.ael.bh_2 c;
    public static com.google.android.libraries.navigation.internal.ael.bh_2 d;
    public static Object v;
    public bk_2(Object... args) {}
    public <T> T a(Object... args) { return null; }
}
