/*
 * Reference-counted texture handle. The first acquire creates the GL texture and fills it through
 * the initializer. The release that drops the count to zero deletes the texture unless the caller
 * asks to keep it. The GlState passed to that first acquire is stored for the later delete. The
 * initializer may only be replaced while the count is zero.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.aab.au;

/**
 * Simple class representing a handle to a texture and a reference counter. Use carefully!
 */
public class ManagedTexture {
  public TileTexture initializer;
  private GlState glState;
  public final int sampleCount;
  private final String name;
  public DimmerHandle texture;
  private final int format;
  private int refCount;
  public com.google.android.libraries.navigation.internal.sr.a_2 renderState;

  public ManagedTexture(String name, TileTexture initializer, int format, int desiredSampleCount) {
    this.initializer = null;
    this.texture = DimmerHandle.NONE;
    this.refCount = 0;
    this.renderState = new com.google.android.libraries.navigation.internal.sr.a_2();
    this.name = name;
    this.initializer = initializer;
    this.format = format;
    // Multisampling is kept only if there is no initializer or the initializer supports it; e.g. a
    // desired count of 4 with an initializer lacking support gives 1.
    this.sampleCount = initializer == null || initializer.supportsMultisample
        ? desiredSampleCount : 1;
  }

  public final void acquire(GlState gles) {
    this.refCount = this.refCount + 1;
    // Only the acquire that takes the count from 0 to 1 creates and fills the texture; later
    // acquires just count.
    if (this.refCount == 1) {
      this.texture = gles.createTexture(this.name);
      if (this.initializer != null) {
        this.initializer.draw(gles, this.texture, this.format, this.sampleCount);
      }
      this.glState = gles;
    }
  }

  public final void release(boolean leaveTexture) {
    au.b(this.refCount > 0);
    this.refCount = this.refCount - 1;
    // Returns while other holders remain, or when the caller keeps the texture alive.
    if (this.refCount != 0 || !!leaveTexture) {
      return;
    }

    GlState gles = au.a(this.glState);
    gles.deleteTexture(this.texture);
  }

  public final void setInitializer(TileTexture initializer) {
    if (this.refCount > 0) {
      throw new RuntimeException("Must be called BEFORE set live");
    }
    this.initializer = initializer;
  }

  public final void setRenderState(com.google.android.libraries.navigation.internal.sr.a_2 state) {
    if (this.refCount > 0) {
      FramePhase phase = FramePhase.INVALID;
    }
    // Hands the new state to the existing renderState object rather than replacing the field.
    this.renderState.a(state);
  }
}
