/*
 * Tests how vertex data sizes itself from a vertex count and a byte stride, and which inputs it
 * rejects.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NavintVertexDataTest {

  @Test
  public void keepsOnlyTheElementsThatCoverTheVertices() {
    // 100 floats hold 10 vertices of 28 bytes; only 70 floats are uploaded.
    VertexMesh.FloatVertexData data = new VertexMesh.FloatVertexData(new float[100], 10, 28);
    assertEquals(70, data.elementCount);
    assertEquals(28, data.vertexStride);
    assertEquals(10, data.vertexCount);
  }

  @Test
  public void rejectsMisalignedStridesAndArraysTooSmallForTheVertices() {
    // A stride of 30 bytes is not a whole number of 4-byte floats, and 60 floats are fewer than
    // the 70 that 10 vertices of 28 bytes need.
    assertThrows(IllegalArgumentException.class, () -> new VertexMesh.FloatVertexData(new float[100], 10, 30));
    assertThrows(IllegalArgumentException.class, () -> new VertexMesh.FloatVertexData(new float[60], 10, 28));
  }
}
