/*
 * Collects render slots for one kind of label and draws each slot as a textured quad. A LabelPass
 * is enabled only while it holds slots. drawCommand stores the transforms, program and uniform
 * locations that draw then uses, so drawCommand has to run first; otherwise draw works with the
 * initial empty transforms and zero ids. draw sets up GL state once per run of label passes and
 * then issues one quad per slot whose atlas texture is valid.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import static android.opengl.GLES20.GL_ALWAYS;
import static android.opengl.GLES20.GL_FLOAT;
import static android.opengl.GLES20.GL_ONE;
import static android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA;
import static android.opengl.GLES20.GL_TRIANGLES;
import static android.opengl.GLES20.glUniform1i;
import static android.opengl.GLES20.glUniform2f;
import static android.opengl.GLES20.glVertexAttribPointer;

import com.google.android.libraries.navigation.internal.common.Checks;

import java.util.ArrayList;

/** Holds all draw calls for one kind of label. */
public final class LabelPass extends SceneRenderer implements DrawCommandSink {

  private static final RenderGroup DEFAULT_GROUP = new RenderGroup(0L, 0L, 0L, 0L);

  private final RenderableKind kind;

  public static LabelPass create(RenderableKind kind) {
    return new LabelPass(kind);
  }

  @Override
  public RenderableKind getStateHolder() {
    return kind;
  }

  private final ArrayList<RenderSlot> slots = new ArrayList<>();

  @Override
  public ArrayList getCommands() {
    return slots;
  }

  private DimmerHandle transform;
  private DimmerHandle prevTransform;

  private int program;
  private int samplerLoc;
  private int texelSizeLoc;
  private int viewportLoc;

  private LabelPass(RenderableKind kind) {
    super(kind.getPass(), DEFAULT_GROUP);
    this.kind = kind;
    // Both transforms start as DimmerHandle.EMPTY until drawCommand supplies real ones.
    this.transform = this.prevTransform = DimmerHandle.EMPTY;
  }

  @Override
  public boolean isEnabled() {
    return !slots.isEmpty();
  }

  @Override
  public boolean hasOverlay() {
    return true;
  }

  @Override
  public void drawCommand(DimmerHandle trasnform, DimmerHandle prevTransform, RenderParams p) {
    LabelStateParams params = (LabelStateParams) p;

    this.transform = trasnform;
    this.prevTransform = prevTransform;

    this.program = params.programId;
    this.samplerLoc = params.samplerLoc;
    this.texelSizeLoc = params.texelSizeLoc;
    this.viewportLoc = params.viewportLoc;
  }

  @Override
  public void draw(RenderableNode prev, RenderableNode node, RenderContext context) {
    final GlState gl = Checks.checkNotNull(glContext);
    // State is set only when the previous node was not a LabelPass, so a run of consecutive label
    // passes keeps the blend, depth, program and attribute setup made by the first one.
    if (!(prev instanceof LabelPass)) {
      gl.setBlendFunc(GL_ONE, GL_ONE_MINUS_SRC_ALPHA);
      gl.setColorMask(0, 0, 0, false);
      gl.setDepthFunc(GL_ALWAYS);
      gl.setDepthMask(0);

      gl.useProgram(program);

      glUniform1i(samplerLoc, 0);
      glUniform2f(viewportLoc, context.getViewportWidth(), context.getViewportHeight());

      gl.bindDimmer(transform);
      gl.bindOverlay(prevTransform);

      // Each vertex packs five floats, three for position and two for texture coordinates, so the
      // stride is 4 bytes × 5 = 20 bytes and attribute 1 starts 12 bytes, three floats, into the
      // vertex.
      int stride = (Float.SIZE / Byte.SIZE) * 5;

      gl.enableVertexAttrib(0);
      glVertexAttribPointer(0, 3, GL_FLOAT, false, stride, 0);

      gl.enableVertexAttrib(1);
      glVertexAttribPointer(1, 2, GL_FLOAT, false, stride, 12);

      // Disable the remaining attributes
      final int attribCount = DeviceCaps.instance().attribCount;
      // Only attributes 0 and 1 are fed, so every index from 2 up to the device attribute count is
      // switched off.
      for (int i = 2; i < attribCount; ++i) {
        gl.disableVertexAttrib(i);
      }
    }

    for (int i = 0; i < slots.size(); ++i) {
      final RenderSlot slot = slots.get(i);
      final TextureAtlas atlas = slot.texture;
      if (atlas != null) {
        final DimmerHandle dimmer = atlas.getDimmer();
        final int width = atlas.getWidth();
        final int height = atlas.getHeight();
        // Slots without an atlas, or whose atlas has a null or invalid handle, are skipped without
        // drawing.
        if (dimmer != null && dimmer.isValid()) {
          gl.bindTexture(1, dimmer);
          // The uniform gets the size of one texel; a 512×256 atlas, for example, gives (1/512,
          // 1/256).
          glUniform2f(texelSizeLoc, 1.0f / width, 1.0f / height);
          gl.drawQuad(GL_TRIANGLES, slot.offsetX, slot.offsetY);
        }
      }
    }
  }
}
