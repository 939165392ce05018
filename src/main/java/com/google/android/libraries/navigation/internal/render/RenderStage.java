package com.google.android.libraries.navigation.internal.render;

import com.google.android.libraries.navigation.internal.output.RenderTarget;
import com.google.android.libraries.navigation.internal.projection.MapCamera;
import com.google.android.libraries.navigation.internal.scene.RenderOptions;
import com.google.android.libraries.navigation.internal.tiles.TileGeometry;

/** Defines an operation that is part of an overall render frame. */
interface RenderStage {
  /** Resets this stage. */
  void reset();

  /** Prepares this stage for the frame. */
  void prepareFrame();

  /**
   * Tries to queue rendering commands for given tile.
   *
   * @return whether the tile was rendered
   */
  boolean tryRender(
      MapCamera mapCamera,
      FrustumPlane frustumPlane,
      TileGeometry tile,
      RenderTarget target,
      boolean forceRender,
      TileCallback tileCallback,
      RenderOptions currentPass);

  /** Rolls over to the next frame. */
  void finishFrame();

  /** Discards any resources held by this stage. */
  void release();

  /** Returns whether all render tasks have been submitted to this stage. */
  boolean isDone();

  /** Returns whether this stage has anything to draw. */
  boolean isReady();
}
