// Stand-in for the Navigation SDK internal class cj_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ahd;

public class cj_2 {
    public static Object g;
    public cj_2(Object... args) {}
}
