package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Keys nodes by state holder height, which SceneStateProvider always reports as 0.
 */
public final class LayerKeyExtractor implements KeyExtractor {

  public static final LayerKeyExtractor INSTANCE = new LayerKeyExtractor();

  @Override
  public final int extractKey(RenderableNode layer) {
    // Read for its side effect of initializing DimmerFlags.
    int flags = DimmerFlags.flags;
    return layer.getStateHolder().getHeight();
  }
}
