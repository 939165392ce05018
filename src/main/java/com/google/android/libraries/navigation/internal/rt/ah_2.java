package com.google.android.libraries.navigation.internal.rt;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.renderer.av;
import com.google.android.libraries.geo.mapcore.renderer.ca_2;
import com.google.android.libraries.geo.mapcore.renderer.cb;
import com.google.android.libraries.geo.mapcore.renderer.cu;
import com.google.android.libraries.geo.mapcore.renderer.ek_2;
import com.google.android.libraries.geo.mapcore.renderer.el_2;
import com.google.android.libraries.geo.mapcore.renderer.ff_2;
import com.google.android.libraries.navigation.internal.aab.au;

/** Draws textured objects with an alpha value and the inverse texture size. */
public final class ah_2 extends ek_2 {

  /** The uniform holder for the shader. */
  public static class a_2 extends el_2 {

    private final ag_2 d = new ag_2();
    /**
     * This flag is read once per holder, and both shader sources get the same define line or empty
     * prefix.
     */
    private boolean e = ca_2.a().a();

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
    public final String a() {
      return ae.h_2.k(e ? "#define VERTEX_TEXTURES\n" : "", d.b);
    }

    @Override
    public final String b() {
      return ae.h_2.k(e ? "#define VERTEX_TEXTURES\n" : "", d.a);
    }

    @Override
    public final String[] c() {
      return f;
    }

    @Override
    public final void a(cb state, int programId) {
      ai_2 uniformNames = d.c;

      // Field letters do not follow name letters: c takes the second name, a the third, and b the
      // fourth.
      s = cb.a(programId, uniformNames.a);
      c = cb.a(programId, uniformNames.b);
      a = cb.a(programId, uniformNames.c);
      b = cb.a(programId, uniformNames.d);
    }
  }

  /** The alpha blending value. */
  public float a;

  /** Creates an {@link ah_2}. */
  public ah_2() {
    super(a_2.class);
  }

  @Override
  public final void a(
      cb state,
      av node,
      com.google.android.libraries.geo.mapcore.renderer.v_2 context,
      float[] globalMatrix,
      float[] viewMatrix,
      float[] modelMatrix) {
    super.a(state, node, context, globalMatrix, viewMatrix, modelMatrix);

    a_2 uniforms = au.a((a_2) h);

    // Without a texture or a size, the inverse size is not set on this draw, so the program keeps
    // its last value.
    ff_2 texture = node.a(0);
    if (texture != null) {
      cu size = texture.a;
      if (size != null) {
        // A 256x128 texture gives 0.00390625 and 0.0078125. A zero dimension gives Infinity rather
        // than an exception.
        float width = 1.0F / size.a;
        float height = 1.0F / size.b;

        GLES20.glUniform2f(uniforms.a, width, height);
      }
    }

    GLES20.glUniform1f(uniforms.c, a);
    // The sampler always reads texture unit 0.
    GLES20.glUniform1i(uniforms.b, /* texture unit */ 0);
  }
}
