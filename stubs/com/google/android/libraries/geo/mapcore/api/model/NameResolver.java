// Stand-in for the Navigation SDK internal class NameResolver (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.api.model;

public class NameResolver {
    public NameResolver(Object... args) {}
    public <T> T typeName(Object... args) { return null; }
}
