/*
 * Contract for drawable nodes: attach to a GlState, detach, draw with previous and next
 * neighbours, and expose the layer index, frame, sort key and state holder that comparators and
 * key extractors read.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public interface RenderableNode {

  void draw(RenderableNode previous, RenderableNode next, RenderContext renderContext);

  void attach(GlState gl);

  void detach(boolean isFucked);

  void setEnabled(boolean enabled);

  RenderPass getEglContext();

  int getLayerIndex();

  RenderGroup getFrame();

  boolean isReady();

  boolean isAttached();

  void commitPendingFrame();

  RenderableKind getStateHolder();

  SortKey getKey();

  ManagedTexture getTexture(int textureUnit);

  boolean hasOverlay();

  OverlayInfo getBlendState();

  void setTimestamp(long timestamp);

}
