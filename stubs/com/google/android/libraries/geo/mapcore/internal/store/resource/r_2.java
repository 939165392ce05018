// Stand-in for the Navigation SDK internal class r_2 (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.internal.store.resource;

public class r_2 extends com.google.android.libraries.navigation.internal.mm.d_2 {
    public r_2(Object... args) {}
    public <T> T execute(Object... args) { return null; }
    public void a$1() {}
    public static com.google.android.libraries.geo.mapcore.internal.store.resource.r_2 a(Object... args) { return null; }
    public static com.google.android.libraries.geo.mapcore.internal.store.resource.r_2 d(Object... args) { return null; }
    public static <T> T e(Object... args) { return null; }
}
