// Stand-in for the Navigation SDK internal class BitmapFilter (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.filter;

public class BitmapFilter {
    public BitmapFilter(Object... args) {}
    public <T> T filter(Object... args) { return null; }
}
