package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.buffers.VertexBuffer;

/**
 * Single piece of geometry data for labels. Consists of a label plus vertex data.
 */
public final class LabelOutline {
  /**
   * Alpha for this outline.
   */
  public float alpha = 0;

  /**
   * The current label, if any. Otherwise null.
   */
  public LabelEntity entity = null;

  public final VertexBuffer vertexBuffer = new VertexBuffer();
  
  /**
   * Both arrays hold eight floats and are final: their contents can change, but the arrays cannot
   * be replaced.
   */
  public final float[] outlineX = new float[8];
  
  public final float outlineY[] = new float[8];
}
