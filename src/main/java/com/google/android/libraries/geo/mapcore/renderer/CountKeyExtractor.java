package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Keys nodes by layer index, which SceneRenderer always reports as 0.
 */
public final class CountKeyExtractor implements KeyExtractor {

  public static final CountKeyExtractor INSTANCE = new CountKeyExtractor();

  @Override
  public final int extractKey(RenderableNode node) {
    // Read for its side effect of initializing DimmerFlags.
    int flags = DimmerFlags.flags;
    return node.getLayerIndex();
  }
}
