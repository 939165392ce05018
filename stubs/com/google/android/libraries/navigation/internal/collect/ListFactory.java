// Stand-in for the Navigation SDK internal class ListFactory (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.collect;

public class ListFactory {
    public ListFactory(Object... args) {}
    public static <T> T newArrayListWithCapacity(Object... args) { return null; }
}
