// Stand-in for the Navigation SDK internal class ResourceTable (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.scene;

public class ResourceTable {
    public ResourceTable(Object... args) {}
    public static class ResourceEntry {
        public ResourceEntry(Object... args) {}
    }
}
