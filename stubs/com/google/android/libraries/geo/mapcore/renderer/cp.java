// Stand-in for the Navigation SDK's enum cp (not in the tree): EntityRenderer sizes a bucketed layer by its number of
// constants; no constant is named anywhere, so it has none and the layer adds buckets as keys need them.
package com.google.android.libraries.geo.mapcore.renderer;

public enum cp {
}
