package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Keys nodes the same way as CountKeyExtractor, by layer index.
 */
public final class CountKeyExtractorAlt implements KeyExtractor {

  public static final CountKeyExtractorAlt INSTANCE = new CountKeyExtractorAlt();

  @Override
  public final int extractKey(RenderableNode layer) {
    // Read for its side effect of initializing DimmerFlags.
    int flags = DimmerFlags.flags;
    return layer.getLayerIndex();
  }
}
