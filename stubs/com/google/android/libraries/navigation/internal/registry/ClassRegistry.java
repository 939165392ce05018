// Stand-in for the Navigation SDK internal class ClassRegistry (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.registry;

public class ClassRegistry {
    public ClassRegistry(Object... args) {}
    public static <T> T register(Object... args) { return null; }
}
