/*
 * Counts pending tiles whose screen rects fall inside the part of the view that stayed visible
 * between two successive coverage checks, in two separate tallies (primary and secondary). Callers
 * add a tile key first, then fill in its three rects with putTile, then call flushPending.
 * flushPending copies the rects out, clears both sets and queues computeCoverage on the wrapped
 * executor. That method compares the visible region with the one from the previous check, counts
 * hits only when at least 25% of the current region overlaps it, and then records the camera.
 * lastViewport and the two counters are read and written by the executor's task.
 */
package com.google.android.libraries.navigation.internal.render;

import com.google.android.libraries.geo.mapcore.api.model.Bounds2;
import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.collections.TileBucket;
import com.google.android.libraries.navigation.internal.collections.TileBucketImpl;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorWrappers;
import com.google.android.libraries.navigation.internal.concurrent.TaskExecutor;
import com.google.android.libraries.navigation.internal.geometry.IntRect;
import com.google.android.libraries.navigation.internal.projection.CameraProjection;
import com.google.android.libraries.navigation.internal.projection.MapCamera;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Counts pending tiles whose rects fall within the part of the viewport that stayed visible
 * between the last and the current camera.
 */
public final class TileLoadTracker {
  /**
   * Pending tiles keyed by int tile key. Each value is the placeholder triple until putTile
   * supplies real rects.
   */
  private final TileBucket<RectTriple> primaryPending = new TileBucketImpl<RectTriple>();
  private final TileBucket<RectTriple> secondaryPending = new TileBucketImpl<RectTriple>();

  // Inverted rect; tile rects equal to it are skipped when counting hits.
  public static final IntRect WORLD_BOUNDS =
      new IntRect(2147483648.0f, 2147483648.0f, -2147483648.0f, -2147483648.0f);

  // Placeholder stored until the tile's rects are known.
  private static final RectTriple DEFAULT_TILES = new RectTriple();

  private final Executor executor;
  /**
   * Camera of the previous coverage check. Each call to computeCoverage replaces it with a copy of
   * its camera, including on the early-return path.
   */
  private MapCamera lastViewport;

  /**
   * Only ever incremented, by at most one per tile per coverage check.
   */
  private int primaryHits;
  private int secondaryHits;

  public TileLoadTracker(
      TaskExecutor offThreadExecutor,
      Supplier<MapCamera> mapCamera) {
    this.lastViewport = mapCamera.get().copy();
    this.executor = ExecutorWrappers.wrap((Executor) offThreadExecutor);
  }

  public static void warmUp() {
    // Class is loaded; nothing to do here
  }

  /**
   * Reads the three rects' fields into new IntRects while flushPending runs, so the queued task
   * works on these values rather than on the stored triple.
   */
  private static List<IntRect> toRects(RectTriple rects) {
    return Arrays.asList(
        new IntRect(
            rects.first.left, rects.first.top, rects.first.right, rects.first.bottom),
        new IntRect(
            rects.second.left, rects.second.top, rects.second.right, rects.second.bottom),
        new IntRect(
            rects.third.left, rects.third.top, rects.third.right, rects.third.bottom));
  }

  /**
   * Projects both bounds corners to the screen and returns null if either corner cannot be
   * projected. Each y edge comes from the opposite corner: top from the max corner's screen y,
   * bottom from the min corner's.
   */
  private static IntRect boundsToRect(Bounds2 bounds, MapCamera camera) {
    int[] topLeft = CameraProjection.toScreen(camera, bounds.min);
    int[] bottomRight = CameraProjection.toScreen(camera, bounds.max);
    if (topLeft == null || bottomRight == null) {
      return null;
    }
    return new IntRect(
        topLeft[0],
        bottomRight[1],
        bottomRight[0],
        topLeft[1]);
  }

  /**
   * Marks the key pending with the placeholder triple. putTile only updates keys that are already
   * pending here.
   */
  public void addPrimary(int key) {
    primaryPending.set(key, DEFAULT_TILES);
  }

  public void addToSecondary(int key) {
    secondaryPending.set(key, DEFAULT_TILES);
  }

  /**
   * Updates the key in each bucket that already holds it, which can be both buckets. A key that is
   * in neither bucket is ignored.
   */
  public void putTile(int key, RectTriple triple) {
    if (primaryPending.has(key)) {
      primaryPending.set(key, triple);
    }
    if (secondaryPending.has(key)) {
      secondaryPending.set(key, triple);
    }
  }

  /**
   * When both buckets are empty this does nothing: no task is queued and lastViewport stays
   * unchanged.
   */
  public void flushPending(MapCamera mapCamera) {
    if (!primaryPending.isEmpty() || !secondaryPending.isEmpty()) {
      List<List<IntRect>> p = new ArrayList<>(primaryPending.size());
      List<List<IntRect>> s = new ArrayList<>(secondaryPending.size());

      Iterator<RectTriple> primaryTiles = primaryPending.valueCollection().typedIterator();
      while (primaryTiles.hasNext()) {
        p.add(toRects(primaryTiles.next()));
      }

      Iterator<RectTriple> secondaryTiles = secondaryPending.valueCollection().typedIterator();
      while (secondaryTiles.hasNext()) {
        s.add(toRects(secondaryTiles.next()));
      }

      // Both buckets are cleared before the task is queued, so tiles added after this point go
      // into the next flush.
      primaryPending.clear();
      secondaryPending.clear();

      executor.execute(() -> computeCoverage(mapCamera, p, s));
    }
  }

  /**
   * Runs on the executor. The hit counters change only when the viewport overlap test passes.
   */
  public void computeCoverage(
      MapCamera mapCamera,
      List<List<IntRect>> primaryTiles,
      List<List<IntRect>> secondaryTiles) {
    float[] scratch = new float[8];
    Bounds2 viewport =
        CameraProjection.visibleRegion(mapCamera, scratch).bounds;
    Bounds2 lastViewport =
        CameraProjection.visibleRegion(this.lastViewport, scratch).bounds;

    // Intersection of the last and the current viewport.
    MercatorPoint min = new MercatorPoint(
        Math.max(lastViewport.min.x, viewport.min.x),
        Math.max(lastViewport.min.y, viewport.min.y));
    MercatorPoint max = new MercatorPoint(
        Math.min(lastViewport.max.x, viewport.max.x),
        Math.min(lastViewport.max.y, viewport.max.y));

    // Null when the two regions do not overlap on either axis. Regions that only touch at an edge
    // give a zero-area bounds, which yields 0%.
    Bounds2 overlap = (min.x <= max.x && min.y <= max.y)
        ? new Bounds2(min, max)
        : null;

    // Percentage of the current viewport that was also part of the last one.
    double coveredPct = overlap != null
        ? (((double) (overlap.max.x - overlap.min.x) * (overlap.max.y - overlap.min.y))
        / ((double) (viewport.max.x - viewport.min.x) * (viewport.max.y - viewport.min.y)))
        * 100.0
        : 0.0;

    // Example: a 100×100 region whose previous region was shifted 60 units along x overlaps
    // 40×100, so 4000/10000 gives 40% and counting runs. A shift of 80 gives 20%, so counting is
    // skipped.
    if (coveredPct >= 25.0) {
      IntRect viewportRect = boundsToRect(overlap, mapCamera);
      // If the overlap cannot be projected to the screen, nothing is counted, but the camera is
      // still recorded.
      if (viewportRect == null) {
        this.lastViewport = mapCamera.copy();
        return;
      }

      // The break ensures a tile counts once even if several of its rects intersect. Rects equal
      // to WORLD_BOUNDS are skipped entirely.
      for (List<IntRect> tileRects : primaryTiles) {
        for (IntRect tile : tileRects) {
          if (tile.equals(WORLD_BOUNDS)) {
            continue;
          }

          if (viewportRect.intersects(tile)) {
            ++primaryHits;
            break;
          }
        }
      }

      for (List<IntRect> tileRects : secondaryTiles) {
        for (IntRect tile : tileRects) {
          if (tile.equals(WORLD_BOUNDS)) {
            continue;
          }

          if (viewportRect.intersects(tile)) {
            ++secondaryHits;
            break;
          }
        }
      }
    }

    // Recorded even when coverage was below the threshold, so each check compares against the
    // camera of the check just before it.
    this.lastViewport = mapCamera.copy();
  }
}
