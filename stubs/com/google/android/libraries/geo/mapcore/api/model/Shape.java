// Stand-in for the Navigation SDK internal class Shape (not served): only the members its callers use.
package com.google.android.libraries.geo.mapcore.api.model;

public class Shape {
    public Shape(Object... args) {}
    public <T> T vertexAt(Object... args) { return null; }
}
