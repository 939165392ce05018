// Stand-in for the Navigation SDK internal class a_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.vl;

public class a_2 extends com.google.android.libraries.navigation.internal.vl.c_2.a_2 {
    public a_2(Object... args) {}
}
