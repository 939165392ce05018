package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Keys nodes the same way as LayerKeyExtractor, by state holder height.
 */
public final class LayerKeyExtractorAlt implements KeyExtractor {

  public static final LayerKeyExtractorAlt INSTANCE = new LayerKeyExtractorAlt();

  @Override
  public final int extractKey(RenderableNode layer) {
    // Read for its side effect of initializing DimmerFlags.
    int flags = DimmerFlags.flags;
    return layer.getStateHolder().getHeight();
  }
}
