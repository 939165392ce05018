// Stand-in for the Navigation SDK internal class i_2 (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.internal.store.resource;

public class i_2 {
    public i_2(Object... args) {}
    public <T> T c(Object... args) { return null; }
}
