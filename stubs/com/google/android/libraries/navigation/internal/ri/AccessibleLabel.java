// Stand-in for the Navigation SDK internal class AccessibleLabel (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ri;

public class AccessibleLabel {
    public AccessibleLabel(Object... args) {}
    public <T> T b(Object... args) { return null; }
    public <T> T c(Object... args) { return null; }
    public int a() { return 0; }
    public com.google.android.libraries.navigation.internal.af.d_2 b() { return null; }
    public com.google.android.libraries.navigation.internal.ael.bk_2 c() { return null; }
    public static int a(Object... args) { return 0; }
}
