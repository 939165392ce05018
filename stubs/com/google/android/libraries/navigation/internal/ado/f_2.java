// Stand-in for the Navigation SDK internal class f_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ado;

public class f_2 {
    public static final f_2 a = new f_2();
    public f_2(Object... args) {}
}
