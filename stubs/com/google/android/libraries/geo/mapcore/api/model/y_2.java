// Stand-in for the Navigation SDK internal class y_2 (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.api.model;

public class y_2 {
    public static int a;
    public static int b;
    public static int c;
    public y_2(Object... args) {}
    public <T> T d(Object... args) { return null; }
    public <T> T g(Object... args) { return null; }
    public static double a(Object... args) { return 0; }
    public static <T> T b(Object... args) { return null; }
}
