// Stand-in for the camera view state of a frame (Navigation SDK internal, not in the tree): renderers compare it by
// reference to know whether the view changed since they last computed their matrices.
package com.google.android.libraries.geo.mapcore.renderer;

public class ViewState {
}
