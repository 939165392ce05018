// Stand-in for a shader program's source and uniform locations (Navigation SDK internal, not in the tree): the
// content a program's RefCountedHolder holds; its GLSL sources, attribute names and the linking of its uniform
// locations come from the subclass.
package com.google.android.libraries.geo.mapcore.renderer;

public abstract class ShaderSpec extends HolderContent {
    public int mvpMatrixLocation;

    public abstract String vertexSource();

    public abstract String fragmentSource();

    public abstract String[] getAttributeNames();

    public abstract void linkLocations(GlState gles, int program);
}
