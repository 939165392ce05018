// Stand-in for the Navigation SDK internal class ac_2 (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.api.model;

public class ac_2 {
    public static int f;
    public ac_2(Object... args) {}
}
