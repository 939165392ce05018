// Stand-in for the Navigation SDK internal class SoftResourceCache (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.softcache;

public class SoftResourceCache<A> {
    public SoftResourceCache(Object... args) {}
    public static class Type {
        public static Object RESOURCE_MANAGER_SOFT_RESOURCE;
        public Type(Object... args) {}
    }
}
