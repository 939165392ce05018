/*
 * Checks how a building renderable counts its buffer memory, where its tile position puts it in
 * world coordinates, and that attaching uploads only parts with vertices and only once. Attachment
 * is read back through isAttached, indexCounts and vertexBuffers.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.geometry.IntArrayData;
import com.google.android.libraries.navigation.internal.geometry.ShortArrayData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class NavintBuildingRenderableTest {

  @Test
  public void aTileBuildingCountsItsBufferBytesAndSitsAtItsTilesWorldCorner() {
    BuildStats stats = new BuildStats();
    BuildingRenderable building = new BuildingRenderable(1, 0, 2, 1f,
        new ArrayList<>(List.of(new IntArrayData(new int[400], 400))),
        new ArrayList<>(List.of(new ShortArrayData(new short[600], 600))),
        new TileStats(), false, true, stats);

    assertEquals(1, stats.renderableCount);
    // 400 ints at 4 bytes plus 600 shorts at 2 bytes gives 1600 + 1200 = 2800.
    assertEquals(2800, stats.bufferBytes);
    assertEquals(1 << 28, building.tileSpan);
    // -(1 << 28) is -2^29 plus one span of 2^28, matching the tile x of 1.
    assertEquals(-(1 << 28), building.minWorldX);
    assertEquals(1 << 28, building.minWorldY);
  }

  @Test
  public void onlyNonEmptyPartsAreUploadedAndOnlyOnce() {
    BuildingRenderable empty = new BuildingRenderable(0, 0, 0, 1f,
        new ArrayList<>(List.of(new IntArrayData(new int[0], 0))),
        new ArrayList<>(List.of(new ShortArrayData(new short[3], 3))),
        new TileStats(), false, false, new BuildStats());
    empty.attach(new GlState());
    // The only part has zero vertices, so nothing is uploaded and the renderable stays unattached
    // despite its 3 indices.
    assertFalse(empty.isAttached());

    BuildingRenderable building = new BuildingRenderable(0, 0, 0, 1f,
        new ArrayList<>(List.of(new IntArrayData(new int[0], 0), new IntArrayData(new int[6], 6))),
        new ArrayList<>(List.of(new ShortArrayData(new short[3], 3), new ShortArrayData(new short[4], 4))),
        new TileStats(), false, false, new BuildStats());
    building.attach(new GlState());
    assertTrue(building.isAttached());
    // The empty first part is skipped, so only the second part's 4 indices are recorded.
    assertEquals(List.of(4), building.indexCounts);
    building.attach(new GlState());
    // A second attach adds no buffer; the count stays at one.
    assertEquals(1, building.vertexBuffers.size());
  }
}
