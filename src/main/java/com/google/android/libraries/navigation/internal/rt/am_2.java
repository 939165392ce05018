package com.google.android.libraries.navigation.internal.rt;

import android.opengl.GLES20;
import android.view.animation.AnimationUtils;

import com.google.android.libraries.geo.mapcore.renderer.FadeTimer;
import com.google.android.libraries.geo.mapcore.renderer.GlState;
import com.google.android.libraries.geo.mapcore.renderer.ManagedTexture;
import com.google.android.libraries.geo.mapcore.renderer.RefCountedHolder;
import com.google.android.libraries.geo.mapcore.renderer.RenderContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderableNode;
import com.google.android.libraries.geo.mapcore.renderer.ShaderSpec;
import com.google.android.libraries.navigation.internal.aab.au;

import java.util.List;

/** Draws with a texture matrix, a set of packed points and an animated time ratio. */
public class am_2 extends RefCountedHolder {

  private static final com.google.android.libraries.navigation.internal.aaf.h_2 a =
      com.google.android.libraries.navigation.internal.aaf.h_2.a(
          "com/google/android/libraries/navigation/internal/rt/am");

  /** The GL uniform holder used by the {@link am_2}. */
  public static class a_2 extends ShaderSpec {

    private final aj_2 e = new aj_2();

    /**
     * Position in this array matters: the placeholders keep the second and third names at indices
     * 3 and 4.
     */
    private final String[] f =
        new String[] {
          e.d.a,
          "unused",
          "unused",
          e.d.b,
          e.d.c
        };

    /** The location of the texture matrix. */
    public int a;

    /** The location of the packed points. */
    public int b;

    /** The location of the time ratio. */
    public int c;

    /** The location of the texture unit. */
    public int d;

    @Override
    public final String vertexSource() {
      return e.b;
    }

    @Override
    public final String fragmentSource() {
      return e.a;
    }

    @Override
    public final String[] getAttributeNames() {
      return f;
    }

    @Override
    public final void linkLocations(GlState state, int programId) {
      ak_2 uniformNames = e.c;

      mvpMatrixLocation = GlState.getUniformLocation(programId, uniformNames.a);
      a = GlState.getUniformLocation(programId, uniformNames.b);
      b = GlState.getUniformLocation(programId, uniformNames.c);
      c = GlState.getUniformLocation(programId, uniformNames.d);
      d = GlState.getUniformLocation(programId, uniformNames.e);
    }
  }

  private final FadeTimer c = new FadeTimer(true);

  private int b;
  /**
   * Four points of two ints each; a(List) caps its count so it never writes past index 7.
   */
  private final int[] d = new int[8];

  /** Creates an {@link am_2}. */
  public am_2() {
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
    if (texture != null) {
      float[] matrix = texture.renderState.a;
      // Sends one 3x3 matrix without transposing it. With no texture the uniform keeps its
      // previous value.
      GLES20.glUniformMatrix3fv(uniforms.a, 1, false, matrix, 0);
    }

    // Only the first b ivec2 entries are sent. Entries left over from a longer earlier list stay
    // in d but are not uploaded.
    GLES20.glUniform2iv(uniforms.b, b, d, 0);

    // The draw uses the same clock as a(boolean), so the animation start and the frame times are
    // comparable.
    long time = AnimationUtils.currentAnimationTimeMillis();
    // Request another frame while the animation is still running.
    if (!c.isComplete(time)) {
      state.d = true;
    }
    GLES20.glUniform1f(uniforms.c, c.getProgress(time));

    // The sampler always reads texture unit 0.
    GLES20.glUniform1i(uniforms.d, /* texture */ 0);
  }

  /** Starts a 200 ms animation, or resets it when {@code animate} is false. */
  public final void a(boolean animate) {
    // Uses the animation clock so the draw-time checks measure the 200 ms from this moment.
    if (animate) {
      long time = AnimationUtils.currentAnimationTimeMillis();
      c.fadeOut(time, 200L);
      return;
    }
    c.reset();
  }

  /** Sets up to four points, each packed into two 16-bit halves. */
  public void a(List<com.google.android.libraries.navigation.internal.ru.c_2> source) {
    // The cap of 4 matches the 8-int array; a larger count would write past its end.
    b = Math.min(source.size(), 4);

    int index = 0;
    for (int i = 0; i < b; ++i) {
      int v = source.get(i).a;
      // For example, 0x00030002 becomes 3 and 0x0002, and both halves are non-negative.
      d[index++] = v >>> 16;
      d[index++] = v & 0xffff;
    }
  }
}
