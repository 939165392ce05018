/*
 * Holds one scene's GL-facing state and draws it as a RenderableNode. attach acquires the overlay
 * mesh, bound textures and program against a GlState, and detach releases them. While attached,
 * the setters release the old resource and acquire the new one at once; otherwise they only store
 * it for the next attach. draw binds textures, hands matrices to the program, applies stored
 * depth, stencil and offset state, then draws the mesh. setFrame stages a frame that getFrame
 * readers see only after commitPendingFrame, all under one lock.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;
import com.google.android.libraries.navigation.internal.aab.au;
import com.google.android.libraries.navigation.internal.st.g_2;

/**
 * Stores state associated with a scene to be rendered, and is used as the interface between the
 * scene and the renderer. Handles state provided by the scene and by the renderer, including
 * managing GL resources.
 */
public class SceneRenderer implements RenderableNode {

  /**
   * Shared by every instance, so sorting on the key alone ties all scenes; the comparator then
   * falls back to the state-holder width, which is 0 here too.
   */
  private static final SortKey EMPTY_KEY = new SortKey(0, 0, 0);
  /**
   * Guards only frame and pendingFrame; other fields are read and written without it.
   */
  private final Object lock = new Object();

  public GlState glContext;
  public boolean attached = false;

  private final RenderableKind stateProvider;
  private final RenderPass eglContext;
  private boolean enabled = true;

  private RenderGroup frame;
  /**
   * pendingFrame is the value getFrame returns; it changes only when commitPendingFrame copies
   * frame over.
   */
  private RenderGroup pendingFrame;

  public RefCountedHolder program = null;
  /**
   * Indexed by texture unit 0 to 7; an index outside that range throws
   * ArrayIndexOutOfBoundsException in getTexture and setTextureUnit.
   */
  private final ManagedTexture[] textureUnits = new ManagedTexture[8];
  private VertexMesh overlay;

  public OverlayInfo blendState = null;

  public final com.google.android.libraries.navigation.internal.sr.d_2 modelMatrix = new com.google.android.libraries.navigation.internal.sr.d_2();
  public boolean matrixDirty = true;
  public final com.google.android.libraries.navigation.internal.sr.d_2 mvpMatrix = new com.google.android.libraries.navigation.internal.sr.d_2();
  public ViewState matrixVersion;

  private int polygonOffsetFactor = 1;
  private int polygonOffsetUnits = 0;
  public int depthFunc = GLES20.GL_ALWAYS;
  /**
   * Stencil fields stay at -1 and disabled until setStencilFunc or setStencilOp is called.
   */
  private boolean stencilEnabled = false;
  private int stencilFunc = -1;
  private int stencilRef = -1;
  private int stencilMask = -1;
  public float lineWidth = 1.0f;

  public SceneRenderer(RenderPass eglContext, RenderGroup frame) {
    this.stateProvider = new SceneStateProvider(this);
    this.eglContext = eglContext;
    this.frame = frame;
    this.pendingFrame = frame;
  }

  @Override
  public ManagedTexture getTexture(int unit) {
    return textureUnits[unit];
  }

  /** Enables the stencil test with {@code GL_ALWAYS}, the given reference and a mask of 3. */
  public final void setStencilFunc(int stencilRef, int unused) {
    this.stencilEnabled = true;
    this.stencilFunc = GLES20.GL_ALWAYS;
    this.stencilRef = stencilRef;
    this.stencilMask = 3;
  }

  @Override
  public RenderableKind getStateHolder() {
    return stateProvider;
  }

  @Override
  public final OverlayInfo getBlendState() {
    return blendState;
  }

  @Override
  public void setTimestamp(long timestamp) {}

  @Override
  public void draw(RenderableNode previous, RenderableNode next, RenderContext renderContext) {
    GlState gl = this.glContext;
    VertexMesh overlay = this.overlay;
    RefCountedHolder program = this.program;
    // Nothing is drawn unless a GlState, a mesh and a program are all present; enabled is not
    // checked here, only in hasOverlay.
    if (gl != null && overlay != null && program != null) {

      for (int i = 0; i < 8; i++) {
        ManagedTexture texture = getTexture(i);
        // Empty units are bound to DimmerHandle.NONE rather than skipped, so all eight units are
        // set on every draw.
        DimmerHandle dimmerHandle = texture != null ? texture.texture : DimmerHandle.NONE;
        gl.bindTexture(GlState.TEXTURE_UNITS[i], dimmerHandle);
      }
      gl.setActiveProgram(program.getPriority());

      float[] modelValues = modelMatrix.a;
      // The program receives the raw model matrix, the view-projection matrix and the cached
      // combined matrix from computeMatrix.
      program.draw(gl, this, renderContext, modelValues, renderContext.getViewProjectionMatrix(),
          computeMatrix(renderContext));

      // These state calls follow program.draw and precede the mesh draw, so the mesh is drawn with
      // this node's depth, stencil, offset and line width.
      gl.setPolygonOffset(this.polygonOffsetFactor, this.polygonOffsetUnits);
      gl.setDepthFunc(this.depthFunc);
      gl.setWriteMask(1);
      gl.setStencil(this.stencilFunc, this.stencilRef, this.stencilMask, this.stencilEnabled);
      gl.setOffset(0.0f, 0.0f);
      gl.setLineWidth(this.lineWidth);

      overlay.enableAttributes();
      overlay.draw();
    }
  }

  @Override
  public int getLayerIndex() {
    return 0;
  }

  @Override
  public final boolean isReady() {
    for (ManagedTexture texture : textureUnits) {
      if (texture != null) {
        TileTexture textureInitializer = texture.initializer;
        // A texture without an initializer counts as ready; one with an initializer must report
        // loaded. With no textures set, the method returns true.
        boolean isLoading = textureInitializer == null || textureInitializer.isLoaded();
        if (!(isLoading)) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public final boolean isAttached() {
    return attached;
  }

  @Override
  public boolean hasOverlay() {
    return overlay != null && enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public final void setEnabled(boolean enabled) {
    if (this.attached) {
      FramePhase phase = FramePhase.INVALID;
    }
    this.enabled = enabled;
  }

  @Override
  public final void attach(GlState eglContext) {
    // Repeated attach calls do nothing, so resources are acquired once per attach and detach
    // cycle.
    if (attached) {
      return;
    }

    this.glContext = eglContext;
    VertexMesh overlay = this.overlay;
    if (overlay != null) {
      overlay.acquire(eglContext);
    }

    for (ManagedTexture texture : textureUnits) {
      if (texture != null) {
        texture.acquire(eglContext);
      }
    }

    RefCountedHolder program = this.program;
    if (program != null) {
      program.acquire(eglContext);
    }

    attached = true;
  }

  @Override
  public void detach(boolean isFucked) {
    if (!attached) {
      return;
    }

    VertexMesh overlay = this.overlay;
    if (overlay != null) {
      // The mesh and textures receive detach's flag; the program release takes no argument.
      overlay.release(isFucked);
    }

    for (ManagedTexture texture : textureUnits) {
      if (texture != null) {
        texture.release(isFucked);
      }
    }

    RefCountedHolder program = this.program;
    if (program != null) {
      program.release();
    }

    // Clearing glContext also stops draw, which requires it.
    this.glContext = null;
    attached = false;
  }

  @Override
  public SortKey getKey() {
    return EMPTY_KEY;
  }

  @Override
  public final RenderPass getEglContext() {
    return eglContext;
  }

  /**
   * Sets the polygon offset factor and units.
   */
  public final void setPolygonOffset(int factor, int units) {
    this.polygonOffsetFactor = factor;
    this.polygonOffsetUnits = units;
  }

  public final void setFrame(RenderGroup frame) {
    synchronized (lock) {
      this.frame = frame;
    }
  }

  @Override
  public final void commitPendingFrame() {
    synchronized (lock) {
      // A null frame is never published, and an equal frame leaves pendingFrame's reference
      // unchanged; for example, setFrame(null) followed by a commit keeps the earlier frame.
      if (this.frame != null && !this.frame.equals(pendingFrame)) {
        this.pendingFrame = this.frame;
      }
    }
  }

  @Override
  public final RenderGroup getFrame() {
    synchronized (lock) {
      return pendingFrame;
    }
  }

  public final void setProgram(RefCountedHolder program) {
    boolean attached = this.attached;
    if (attached) {
      FramePhase phase = FramePhase.INVALID;
    }
    RefCountedHolder previousProgram = this.program;
    this.program = program;
    // When detached, the program is only stored and attach acquires it later. When attached, the
    // old one is released before the new one is acquired, so passing the current program releases
    // and then reacquires it.
    if (attached) {
      if (previousProgram != null) {
        previousProgram.release();
      }
      if (program != null) {
        program.acquire(au.a(this.glContext));
      }
    }
  }

  public final void setStencilOp(int stencilFunc, int stencilRef, int stencilMask) {
    this.stencilEnabled = true;
    // Uses GL_EQUAL with the given reference and mask, unlike setStencilFunc's GL_ALWAYS with mask
    // 3.
    this.stencilFunc = GLES20.GL_EQUAL;
    this.stencilRef = stencilRef;
    this.stencilMask = stencilMask;
  }

  public void setTextureUnit(int unit, ManagedTexture binding) {
    boolean attached = this.attached;
    if (attached) {
      FramePhase phase = FramePhase.INVALID;
    }

    ManagedTexture previousTexture = textureUnits[unit];
    textureUnits[unit] = binding;
    // Same release-then-acquire order as setProgram; a replaced texture is released with false.
    if (attached) {
      if (previousTexture != null) {
        previousTexture.release(false);
      }
      if (binding != null) {
        binding.acquire(au.a(this.glContext));
      }
    }
  }

  // Sets the model matrix and marks the combined matrix for recomputation.
  public void setModelMatrix(com.google.android.libraries.navigation.internal.sr.d_2 matrix) {
    if (attached) {
      FramePhase phase = FramePhase.INVALID;
    }
    modelMatrix.a(matrix);
    // Without this flag, computeMatrix would keep returning the old combined matrix whenever the
    // view state object is unchanged.
    matrixDirty = true;
  }

  // Sets the current overlay, and releases old overlays and acquires the
  // provided overlay as necessary.
  public final void setOverlay(VertexMesh newOverlay) {
    boolean attached = this.attached;

    if (attached) {
      FramePhase phase = FramePhase.INVALID;
    }
    VertexMesh previousOverlay = this.overlay;
    if (attached) {
      GlState gl = au.a(this.glContext);
      if (previousOverlay != null) {
        previousOverlay.release(false);
      }
      if (newOverlay != null) {
        newOverlay.acquire(gl);
      }
    }

    this.overlay = newOverlay;
  }

  public float[] computeMatrix(RenderContext renderContext) {
    // Rebuilds only when matrixDirty is set or getViewState returns a different object than last
    // time, compared by reference and not by equals; otherwise the cached array is reused.
    if (matrixDirty || renderContext.getViewState() != matrixVersion) {
        g_2.a(
            mvpMatrix.a,
            0,
            renderContext.getViewProjectionMatrix(),
                0,
                modelMatrix.a,
            0);
            mvpMatrix.b = false;
      matrixDirty = false;
      matrixVersion = renderContext.getViewState();
    }
    return mvpMatrix.a;
  }

  /**
   * Static accessor that SceneStateProvider uses to reach the private eglContext.
   */
  public static RenderPass getEglContextOf(SceneRenderer renderer) {
    return renderer.eglContext;
  }
}
