// Stand-in for the Navigation SDK's labeling updater df_2 (not in the tree): each frame it is given the labeling and
// the surface's width and height.
package com.google.android.libraries.geo.mapcore.renderer;

public interface df_2 {
    void a(cz labeling, int width, int height);
}
