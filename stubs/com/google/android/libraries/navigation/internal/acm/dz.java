// Stand-in for the Navigation SDK internal class dz (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.acm;

public class dz {
    public dz(Object... args) {}
    public <T> T a(Object... args) { return null; }
}
