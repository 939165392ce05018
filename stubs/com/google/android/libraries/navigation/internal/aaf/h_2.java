// Stand-in for the Navigation SDK internal class h_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.aaf;

public class h_2 extends webimage.ImageLoader {
    public static Object y0;
    public static Object z0;
    public h_2(Object... args) {}
    public <T> T E(Object... args) { return null; }
    public <T> T z(Object... args) { return null; }
    public static <T> T a(Object... args) { return null; }
    public static class b {
        public b(Object... args) {}
        public static com.google.android.libraries.navigation.internal.aaf.h_2.b a(Object... args) { return null; }
    }
}
