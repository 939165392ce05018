// Stand-in for the Navigation SDK internal class Region (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.spatial;

public class Region {
    public Region(Object... args) {}
}
