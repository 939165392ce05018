// Stand-in for the renderer's frame phase (Navigation SDK internal, not in the tree): renderables read INVALID when
// a change to them invalidates the frame.
package com.google.android.libraries.geo.mapcore.renderer;

public enum FramePhase {
    INVALID
}
