// Stand-in for the map renderer's per-frame draw context (Navigation SDK internal, not in the tree): what the scene
// graph's draw calls read of the frame (view-projection matrix, view state, viewport size), as it was given.
package com.google.android.libraries.geo.mapcore.renderer;

public class RenderContext {
    private final float[] viewProjectionMatrix;
    private final ViewState viewState;
    private final int viewportWidth;
    private final int viewportHeight;

    public RenderContext(float[] viewProjectionMatrix, ViewState viewState, int viewportWidth, int viewportHeight) {
        this.viewProjectionMatrix = viewProjectionMatrix;
        this.viewState = viewState;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    public float[] getViewProjectionMatrix() {
        return viewProjectionMatrix;
    }

    public ViewState getViewState() {
        return viewState;
    }

    public int getViewportWidth() {
        return viewportWidth;
    }

    public int getViewportHeight() {
        return viewportHeight;
    }
}
