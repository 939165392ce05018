// Stand-in for the Navigation SDK internal class f_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ado;

public class f_2 {
    public static Object a;
    public f_2(Object... args) {}
}
