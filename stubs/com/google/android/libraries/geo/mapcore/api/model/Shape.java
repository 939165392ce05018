// Stand-in for the map model's shape (Navigation SDK internal, not in the tree): a polygon whose corners
// vertexAt(i) gives in order.
package com.google.android.libraries.geo.mapcore.api.model;

public interface Shape {
    MercatorPoint vertexAt(int i);
}
