/*
 * Provides a textured shader program and its per-draw uniforms. The nested spec supplies both
 * shader sources, the attribute names and, in linkLocations, the uniform locations. draw runs the
 * base draw, takes the current spec and uploads the inverse texture size, the alpha value and the
 * texture unit to the locations stored there.
 */
package com.google.android.libraries.navigation.internal.rt;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.renderer.DeviceCaps;
import com.google.android.libraries.geo.mapcore.renderer.GlState;
import com.google.android.libraries.geo.mapcore.renderer.ManagedTexture;
import com.google.android.libraries.geo.mapcore.renderer.RefCountedHolder;
import com.google.android.libraries.geo.mapcore.renderer.RenderContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderableNode;
import com.google.android.libraries.geo.mapcore.renderer.ShaderSpec;
import com.google.android.libraries.geo.mapcore.renderer.TileTexture;
import com.google.android.libraries.navigation.internal.aab.au;

/** Draws textured objects with an alpha value and the inverse texture size. */
public final class ah_2 extends RefCountedHolder {

  /** The uniform holder for the shader. */
  public static class a_2 extends ShaderSpec {

    private final ag_2 d = new ag_2();
    /**
     * Read once when the spec is created. When true, both sources are built with a VERTEX_TEXTURES
     * define line; otherwise an empty string takes its place.
     */
    private boolean e = DeviceCaps.instance().supportsVertexTextures();

    /**
     * Index order matters here: the two named attributes fill slots 0 and 4, and placeholders fill
     * slots 1 to 3.
     */
    private final String[] f =
        new String[] {
          d.d.a,
          "unused",
          "unused",
          "unused",
          d.d.b,
        };

    /** The location of the inverse texture size. */
    public int a;

    /** The location of the texture unit. */
    public int b;

    /** The location of the alpha value. */
    public int c;

    @Override
    public final String vertexSource() {
      return ae.h_2.k(e ? "#define VERTEX_TEXTURES\n" : "", d.b);
    }

    @Override
    public final String fragmentSource() {
      return ae.h_2.k(e ? "#define VERTEX_TEXTURES\n" : "", d.a);
    }

    @Override
    public final String[] getAttributeNames() {
      return f;
    }

    @Override
    public final void linkLocations(GlState state, int programId) {
      ai_2 uniformNames = d.c;

      mvpMatrixLocation = GlState.getUniformLocation(programId, uniformNames.a);
      // The name fields map out of order: name b is the alpha value, name c the inverse size and
      // name d the texture unit.
      c = GlState.getUniformLocation(programId, uniformNames.b);
      a = GlState.getUniformLocation(programId, uniformNames.c);
      b = GlState.getUniformLocation(programId, uniformNames.d);
    }
  }

  /** The alpha blending value. */
  public float a;

  /** Creates an {@link ah_2}. */
  public ah_2() {
    super(a_2.class);
  }

  @Override
  public final void draw(
      GlState state,
      RenderableNode node,
      RenderContext context,
      float[] globalMatrix,
      float[] viewMatrix,
      float[] modelMatrix) {
    super.draw(state, node, context, globalMatrix, viewMatrix, modelMatrix);

    a_2 uniforms = au.a((a_2) current);

    ManagedTexture texture = node.getTexture(0);
    // The size uniform is set only when texture 0 and its initializer both exist; otherwise the
    // program keeps its earlier value.
    if (texture != null) {
      TileTexture size = texture.initializer;
      if (size != null) {
        // A 256 by 128 texture gives 0.00390625 and 0.0078125. This is float division, so a zero
        // size yields Infinity rather than an exception.
        float width = 1.0F / size.width;
        float height = 1.0F / size.height;

        GLES20.glUniform2f(uniforms.a, width, height);
      }
    }

    GLES20.glUniform1f(uniforms.c, a);
    // This is the same unit 0 whose texture was read above.
    GLES20.glUniform1i(uniforms.b, /* texture unit */ 0);
  }
}
