package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;

/** Manages resource consumers and content allocation lifetime. */
public class RefCountedHolder {

  /** Associated resource content. */
  public HolderContent current;

  /** Content type. */
  private final Class<? extends HolderContent> type;

  /** Reference count. */
  private int refCount = 0;

  /** Construct for a specific resource content type. */
  public RefCountedHolder(Class<? extends HolderContent> type) {
    this.type = type;
  }

  /** Obtain the priority of current content. */
  public final int getPriority() {
    // 0 when no content is held.
    return current == null ? 0 : current.priority;
  }

  /** Decrement acquired reference count. */
  public final void release() {
    // A release without a matching acquire fails this check. Content is dropped when the count
    // reaches zero.
    ArrayUtils.checkState(refCount > 0);
    if (--refCount == 0) {
      current = null;
    }
  }

  /** Report if any consumer has acquired this holder. */
  public final boolean isActive() {
    return refCount > 0;
  }

  /** Passes the UV adjustment to the current content's uniform slot. */
  public void draw(GlState state, RenderableNode renderable,
      RenderContext ctx, float[] matrix, float[] scale,
      float[] uvsAdjust) {
    // Does nothing while no content is held.
    if (current != null) {
      GlState.setUniformFloats(current.uniformSlot, uvsAdjust);
    }
  }

  /** Increment resource reference count. */
  public final void acquire(GlState state) {
    // Content is created only on the 0→1 transition. After acquire, acquire, release, content
    // remains, and the second release clears it.
    if (++refCount == 1) {
      current = state.createHolder(type);
      current.attach(state);
    }
  }
}
