/*
 * Reads vertex data stored as pairs of 4-byte little-endian floats, eight bytes per vertex, and
 * copies them as x,y pairs into a caller's float array. The integer readers give nothing back:
 * readIntArray returns an empty array and readVertices throws, because this source holds only
 * float coordinates.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.afw.o_2;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A geometry source that contains float precision data.
 */
public final class FloatPrecisionGeometry extends FloatGeometry {

  static {
    // Registers this class by its internal name.
    com.google.android.libraries.navigation.internal.aaf.h_2.a("com/google/android/libraries/geo/mapcore/api/model/as");
  }

  @Override
  public int[] readIntArray(int offset, o_2 array) {
    return new int[0];
  }

  @Override
  public int vertexSize() {
    // Two 4-byte floats, x then y.
    return 8;
  }

  @Override
  public void readFloatVertices(o_2 clientInfo,
      int start, float[] dst) {
    ByteBuffer b = clientInfo.f();
    // Sets the buffer to little-endian before reading; each getFloat advances the buffer's
    // position.
    b.order(ByteOrder.LITTLE_ENDIAN);

    // Source vertex count is clientInfo.b() divided by the 8-byte vertex size.
    int srcPointCount = clientInfo.b() / 8;
    int dstPointCount = (dst.length / 2) - start;
    // Copies no more pairs than fit after start; e.g. dst of length 10 with start 2 leaves room
    // for 3 pairs.
    int pointCount = Math.min(srcPointCount, dstPointCount);
    // j starts at twice start because each vertex fills two floats.
    for (int i = 0, j = 2 * start; i < pointCount; i++) {
      dst[j++] = b.getFloat();
      dst[j++] = b.getFloat();
    }
  }

  @Override
  public void readVertices(int start, o_2 clientInfo, int[] packed) {
    throw new UnsupportedOperationException("Float-precision would be lost.");
  }
}
