// Stand-in for the map model's mesh (Navigation SDK internal, not in the tree): a shape of triangles with
// its bounding box, tested against other shapes.
package com.google.android.libraries.geo.mapcore.api.model;

public interface Mesh {
    Bounds2 bounds();

    boolean intersects(Shape shape);
}
