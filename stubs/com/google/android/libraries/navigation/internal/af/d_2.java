// Stand-in for the Navigation SDK internal class d_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.af;

public class d_2 {
    public static Object a;
    public d_2(Object... args) {}
    public <T> T a(Object... args) { return null; }
    public <T> T b(Object... args) { return null; }
    public <T> T c(Object... args) { return null; }
    public <T> T d(Object... args) { return null; }
    public <T> T g(Object... args) { return null; }
}
