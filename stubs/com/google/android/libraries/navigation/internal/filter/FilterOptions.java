// Stand-in for the Navigation SDK internal class FilterOptions (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.filter;

public class FilterOptions {
    public FilterOptions(Object... args) {}
    public static <T> T create(Object... args) { return null; }
}
