// Stand-in for the Navigation SDK internal class r_2 (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.internal.store.resource;

public class r_2 {
    public r_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
    public static <T> T d(Object... args) { return null; }
    public static <T> T e(Object... args) { return null; }
}
