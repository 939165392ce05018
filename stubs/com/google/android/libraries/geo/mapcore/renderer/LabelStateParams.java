// Stand-in for a label pass's draw parameters (Navigation SDK internal, not in the tree): the shader program and
// the locations of its uniforms that LabelPass binds.
package com.google.android.libraries.geo.mapcore.renderer;

public class LabelStateParams extends RenderParams {
    public int programId;
    public int samplerLoc;
    public int texelSizeLoc;
    public int viewportLoc;

    /** The GL state the label passes draw with. */
    public final GlState glState;

    public LabelStateParams(GlState glState) {
        this.glState = glState;
    }
}
