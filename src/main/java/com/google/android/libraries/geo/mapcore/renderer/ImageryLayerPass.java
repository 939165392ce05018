/*
 * The single imagery kind is drawn in the underlay pass, and its ordinal, zero, serves as both
 * order and priority.
 */
package com.google.android.libraries.geo.mapcore.renderer;

/** Identifies the sub-passes within the imagery layer. */
public enum ImageryLayerPass implements RenderableKind {
  IMAGERY;

  @Override
  public RenderPass getPass() {
    return RenderPass.UNDERLAY_PASS;
  }

  @Override
  public int getOrder() {
    return ordinal();
  }

  @Override
  public int getPriority() {
    return ordinal();
  }
}
