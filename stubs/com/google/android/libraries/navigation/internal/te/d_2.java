// Stand-in for the Navigation SDK internal class d_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.te;

public class d_2 extends com.google.android.libraries.navigation.internal.te.q_2 implements com.google.android.libraries.navigation.internal.te.o_2, com.google.android.libraries.navigation.internal.te.t_2, com.google.android.libraries.navigation.internal.te.f_2 {
    public static Object b;
    public static Object c;
    public d_2(Object... args) {}
    public <T> T a(Object... args) { return null; }
    public <T> T c(Object... args) { return null; }
}
