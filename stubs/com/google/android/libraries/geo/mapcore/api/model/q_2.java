// Stand-in for the Navigation SDK internal class q_2 (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.api.model;

public class q_2 {
    public static Object a;
    public static Object b;
    public q_2(Object... args) {}
}
