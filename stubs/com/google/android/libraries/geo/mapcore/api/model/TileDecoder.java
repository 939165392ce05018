// Stand-in for the Navigation SDK internal class TileDecoder (not served): decodes the vertex values of
// a map tile's geometry in the header's encoding (dq): zigzag varints (1), little-endian shorts (2), or
// zigzag varints each added to the value `stride` places before it (3).
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.ael.dq;
import com.google.android.libraries.navigation.internal.afw.o_2;
import com.google.android.libraries.navigation.internal.afw.s_2;
import com.google.common.io.LittleEndianDataInputStream;

import java.io.IOException;

public final class TileDecoder {
  private TileDecoder() {}

  /** The number of values the data holds. */
  public static int valueCount(o_2 data, dq encoding) throws IOException {
    switch (encoding.ordinal()) {
      case 1:
      case 3: {
        s_2 input = data.d();
        int count = 0;
        while (!input.a()) {
          input.i();
          count++;
        }
        return count;
      }
      case 2:
        return data.contents.length / 2;
      default:
        throw new IOException("Unknown vertex encoding :" + encoding);
    }
  }

  /** Decodes every value into dst from offset, as far as dst reaches, and returns their number. */
  public static int decode(o_2 data, dq encoding, int stride, int[] dst, int offset)
      throws IOException {
    int count = valueCount(data, encoding);
    int end = Math.min(offset + count, dst.length);
    switch (encoding.ordinal()) {
      case 1:
      case 3: {
        s_2 input = data.d();
        boolean delta = encoding.ordinal() == 3;
        for (int i = offset; i < end; i++) {
          int value = input.i();
          dst[i] = delta && i - stride >= offset ? dst[i - stride] + value : value;
        }
        break;
      }
      default: {
        LittleEndianDataInputStream input = new LittleEndianDataInputStream(data.e());
        for (int i = offset; i < end; i++) {
          dst[i] = input.readShort();
        }
      }
    }
    return count;
  }
}
