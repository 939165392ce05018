// Stand-in for the map model's geometry reading context (Navigation SDK internal, not in the tree): the
// base of the tile geometry readers that TriangleMesh.read hands to the tessellator; no member of it is
// called by the built files.
package com.google.android.libraries.geo.mapcore.api.model;

public abstract class ParseContext {
}
