/*
 * Checks TileLoadTracker counting tiles whose rects fall in the part of the screen that stays
 * visible after a camera move. Tile ids are registered as primary or secondary, and their rects
 * arrive through putTile. flushPending compares them with the new camera against the starting
 * camera from the supplier. The private counters primaryHits and secondaryHits are read by
 * reflection, and the counting executor shows how often a flush dispatches work.
 */
package com.google.android.libraries.navigation.internal.render;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;
import com.google.android.libraries.navigation.internal.concurrent.TaskExecutor;
import com.google.android.libraries.navigation.internal.geometry.IntRect;
import com.google.android.libraries.navigation.internal.projection.MapCamera;
import java.lang.reflect.Field;
import org.junit.Test;

public class NavintTileLoadTrackerTest {
  private int tasks;
  /**
   * Runs each task inline and counts it, so tasks tells how many flushes dispatched work.
   */
  private final TaskExecutor direct = task -> {
    tasks++;
    task.run();
  };

  /**
   * Camera whose two corner points span x from minX to maxX and y from 0 to 1000.
   */
  private static MapCamera camera(int minX, int maxX) {
    return new MapCamera(100, 100, null, new MercatorPoint(minX, 0), new MercatorPoint(maxX, 1000));
  }

  private static RectTriple tile(IntRect rect) {
    return new RectTriple(rect, TileLoadTracker.WORLD_BOUNDS, TileLoadTracker.WORLD_BOUNDS);
  }

  /**
   * Reads a private int field of the tracker by name.
   */
  private static int hits(TileLoadTracker tracker, String counter) throws Exception {
    Field field = TileLoadTracker.class.getDeclaredField(counter);
    field.setAccessible(true);
    return field.getInt(tracker);
  }

  @Test
  public void pendingTilesInTheStillVisiblePartCountOnceTheirRectsAreKnown() throws Exception {
    TileLoadTracker tracker = new TileLoadTracker(direct, () -> camera(0, 1000));
    tracker.addPrimary(1);
    tracker.addPrimary(2);
    tracker.addPrimary(4);
    tracker.addToSecondary(3);
    // The camera moves half a screen right: the left half of the new screen (x 0-50) stayed visible.
    tracker.putTile(1, new RectTriple(new IntRect(10, 10, 20, 20), new IntRect(30, 10, 40, 20),
        TileLoadTracker.WORLD_BOUNDS));
    tracker.putTile(2, tile(new IntRect(60, 10, 80, 20)));
    // Tile 5 was never registered, so its rect is not counted.
    tracker.putTile(5, tile(new IntRect(10, 10, 20, 20)));
    tracker.flushPending(camera(500, 1500));

    assertEquals(1, tasks);
    // Tile 1 counts once for two overlapping rects, tile 2 lies outside, tile 4 and 3 still wait for rects.
    assertEquals(1, hits(tracker, "primaryHits"));
    assertEquals(0, hits(tracker, "secondaryHits"));

    // The same camera again dispatches no new task.
    tracker.flushPending(camera(500, 1500));
    assertEquals(1, tasks);
  }

  @Test
  public void aMoveOfMoreThanThreeQuartersCountsNothingButMovesTheBaseline() throws Exception {
    TileLoadTracker tracker = new TileLoadTracker(direct, () -> camera(0, 1000));
    tracker.addToSecondary(7);
    tracker.putTile(7, tile(new IntRect(0, 0, 100, 100)));
    // A move of 900 of the 1000 units is over three quarters, so nothing counts.
    tracker.flushPending(camera(900, 1900));
    assertEquals(0, hits(tracker, "secondaryHits"));

    // The starting camera is now the moved one, so the same tile and camera count once.
    tracker.addToSecondary(7);
    tracker.putTile(7, tile(new IntRect(0, 0, 100, 100)));
    tracker.flushPending(camera(900, 1900));
    assertEquals(1, hits(tracker, "secondaryHits"));
  }
}
