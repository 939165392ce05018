// Stand-in for the Navigation SDK internal class ResourceKey (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.data;

public class ResourceKey {
    public ResourceKey(Object... args) {}
}
