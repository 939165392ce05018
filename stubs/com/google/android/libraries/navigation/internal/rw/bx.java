// Stand-in for the Navigation SDK internal class bx (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.rw;

public class bx {
    public static int a;
    public bx(Object... args) {}
}
