package com.google.android.libraries.navigation.internal.rt;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.renderer.GlState;
import com.google.android.libraries.geo.mapcore.renderer.RefCountedHolder;
import com.google.android.libraries.geo.mapcore.renderer.RenderContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderableNode;
import com.google.android.libraries.geo.mapcore.renderer.ShaderSpec;
import com.google.android.libraries.navigation.internal.aab.au;

import java.util.List;

/** Shader holder that uploads a list of packed stop values and an alpha value. */
public final class ae_2 extends RefCountedHolder {

  /** The uniform holder for the shader. */
  public static class a_2 extends ShaderSpec {

    private final ab_2 c = new ab_2();

    /**
     * Position in this array matters: the placeholder slots keep the second name at index 4, so
     * they must not be removed.
     */
    private final String[] d =
        new String[] {
          c.d.a,
          "unused",
          "unused",
          "unused",
          c.d.b
        };

    /** The location of the packed stop values. */
    public int a;

    /** The location of the alpha value. */
    public int b;

    @Override
    public final String vertexSource() {
      return c.b;
    }

    @Override
    public final String fragmentSource() {
      return c.a;
    }

    @Override
    public final String[] getAttributeNames() {
      return d;
    }

    @Override
    public final void linkLocations(GlState state, int programId) {
      ac_2 uniformNames = c.c;

      mvpMatrixLocation = GlState.getUniformLocation(programId, uniformNames.a);
      a = GlState.getUniformLocation(programId, uniformNames.b);
      b = GlState.getUniformLocation(programId, uniformNames.c);
    }
  }

  /** The alpha value passed to the shader. */
  public float a;

  /**
   * A shared empty array means the upload always has an array, even before any stops are set.
   */
  private static final int[] b = new int[0];
  private int d;
  private int[] c = b;

  /** Creates an {@link ae_2}. */
  public ae_2() {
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

    // Uploads d vec4 values from c, which always holds exactly d * 4 ints.
    GLES20.glUniform4iv(uniforms.a, d, c, 0);
    GLES20.glUniform1f(uniforms.b, a);
  }

  /** Sets the stops, packing each value into two 16-bit halves (at most 64 stops). */
  public final void a(List<com.google.android.libraries.navigation.internal.ru.a_2> stops) {
    int oldCount = d;
    // Stops past the 64th are dropped. The array is reallocated only when the count changes, and
    // an empty list gives a count of zero.
    d = Math.min(stops.size(), 64);
    if (d != oldCount) {
      c = new int[d * 4];
    }
    int index = 0;
    for (int i = 0; i < d; i++) {
      com.google.android.libraries.navigation.internal.ru.a_2 stop = stops.get(i);
      int color = stop.a;
      int offset = stop.b;
      // The unsigned shift keeps both halves in 0..65535; for example, 0xFF00FF80 becomes 0xFF00
      // and 0xFF80.
      c[index++] = color >>> 16;
      c[index++] = color & 0xffff;
      c[index++] = offset >>> 16;
      c[index++] = offset & 0xffff;
    }
  }
}
