// Stand-in for the Navigation SDK internal class l_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.uz;

public class l_2 {
    public static Object a;
    public l_2(Object... args) {}
}
