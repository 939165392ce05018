// Stand-in for the Navigation SDK's road overlay (not in the tree): what a tile's road renderables are drawn over;
// no member is used.
package com.google.android.libraries.navigation.internal.roadscene;

public final class RoadOverlay {
}
