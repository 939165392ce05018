// Stand-in for the map renderer's per-frame draw context (Navigation SDK internal, not in the tree): what the scene
// graph's draw calls read of the frame (view-projection matrix, view state, viewport size), as it was given.
package com.google.android.libraries.geo.mapcore.renderer;

public class RenderContext {
    private final float[] viewProjectionMatrix;
    private final ViewState viewState;
    private int viewportWidth;
    private int viewportHeight;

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

    /** Light directions, three floats each; MeshRenderer reads 8 to 10. */
    private final float[] lightVector = new float[12];

    public float[] getLightVector() {
        return lightVector;
    }

    public float[] getViewProjection() {
        return viewProjectionMatrix;
    }

    /** The surface has a new size. */
    public void a(int width, int height) {
        this.viewportWidth = width;
        this.viewportHeight = height;
    }
}
