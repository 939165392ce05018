// Stand-in for the Navigation SDK's animated mesh (not in the tree): what MeshRenderer reads of a mesh drawn between
// two keyframes: its light directions, frame, next-frame blend, buffer slot (-1 without one), data and transform.
package com.google.android.libraries.geo.mapcore.renderer;

public interface AnimatedDrawable {
    float[] getLightDirections();

    /** Moves the animation on to the current time. */
    void advance();

    int getFrame();

    int getFrameCount();

    float getBlend();

    int getSlot();

    com.google.android.libraries.navigation.internal.mesh.Mesh getMeshData();

    /** Whether the animation needs more frames. */
    boolean isDirty();

    /** Called before the transform is read for drawing. */
    void prepare();

    float[] getTransform();
}
