// Stand-in for the renderer's mesh renderable (Navigation SDK internal, not in the tree): a SceneRenderer whose mesh is
// its overlay, with textures per unit, samplers per unit, blend function and depth writing as they were set.
package com.google.android.libraries.geo.mapcore.renderer;

public class MeshRenderable extends SceneRenderer {
    public final SamplerState[] samplers = new SamplerState[8];
    public int blendSource = -1;
    public int blendDestination = -1;
    public boolean depthWrite = true;

    public MeshRenderable(RenderPass pass, RenderGroup group) {
        super(pass, group);
    }

    public void setMesh(VertexMesh mesh) {
        setOverlay(mesh);
    }

    public void setTexture(int unit, ManagedTexture texture) {
        setTextureUnit(unit, texture);
    }

    public void setSampler(int unit, SamplerState sampler) {
        samplers[unit] = sampler;
    }

    public void setBlendFunc(int source, int destination) {
        blendSource = source;
        blendDestination = destination;
    }

    public void setDepthWrite(boolean depthWrite) {
        this.depthWrite = depthWrite;
    }
}
