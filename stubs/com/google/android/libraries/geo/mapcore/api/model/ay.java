// Stand-in for the Navigation SDK internal class ay (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.api.model;

public class ay {
    public ay(Object... args) {}
    public <T> T isEmpty(Object... args) { return null; }
}
