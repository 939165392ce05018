/*
 * Decodes tile-encoded integer vertices using the TileHeader's encoding, shift, precision bits and
 * origin. Each x,y pair has y flipped against the tile extent and is then scaled by a left or
 * right shift; unless tile-local, it is also offset by the header origin. readVertex decodes one
 * point straight from the stream, while the array readers go through TileDecoder.decode and then
 * decodeVertices. Float reads are unsupported.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.ael.dq;
import com.google.android.libraries.navigation.internal.afw.o_2;
import com.google.android.libraries.navigation.internal.afw.s_2;
import com.google.common.io.LittleEndianDataInputStream;

import java.io.IOException;

public final class TileGeometry extends ParseContext {
  private final TileHeader header;

  public TileGeometry(TileHeader header) {
    this.header = header;
  }

  @Override
  public int vertexCount(o_2 clientInfo) throws IOException {
    // Two decoded values per vertex, so the value count is halved.
    return TileDecoder.valueCount(clientInfo, this.header.encoding) / 2;
  }

  @Override
  public int getOriginY() {
    return this.header.originY;
  }

  @Override
  public int getOriginX() {
    return this.header.originX;
  }

  @Override
  public int resolveVertexCount(int from, o_2 clientInfo) throws IOException {
    // A from of 0 falls back to the decoded vertex count; any nonzero value is returned unchanged.
    return (from == 0) ? vertexCount(clientInfo) : from;
  }

  @Override
  public int getShift() {
    int shift;
    int adjustment;
    try {
      TileHeader header = this.header;
      shift = header.shift;
      // Only negative precision bits lower the shift; e.g. shift 5 with bits -2 gives 3, while
      // bits 3 leaves 5.
      adjustment = Math.min(0, header.precisionBits());
    } catch (IOException e) {
      // Fall back to the unadjusted shift.
      return this.header.shift;
    }
    return shift + adjustment;
  }

  @Override
  public void readLocalVertices(int index, o_2 clientInfo, int[] resultVertex)
      throws IOException {
    // The vertex index becomes an array offset at two ints per vertex.
    decodeVertices(clientInfo, header, resultVertex, index * 2, true);
  }

  @Override
  public void readVertices(int index, o_2 clientInfo, int[] resultVertex)
      throws IOException {
    decodeVertices(clientInfo, header, resultVertex, index * 2, false);
  }

  @Override
  public void readFloatVertices(o_2 clientInfo, int index, float[] resultVertex) {
    throw new UnsupportedOperationException("Tile-based geometry doesn't have float geometry.");
  }

  @Override
  public void readVertex(o_2 clientInfo, MercatorPoint dst) throws IOException {
    dq encoding = this.header.encoding;
    int x;
    int y;
    // Ordinals 1 and 3 read two ints through s_2; ordinal 2 reads two little-endian shorts; any
    // other ordinal throws.
    switch (encoding.ordinal()) {
      case 1:
      case 3: {
        s_2 input = clientInfo.d();
        x = input.i();
        y = input.i();
        break;
      }
      case 2: {
        LittleEndianDataInputStream input = new LittleEndianDataInputStream(clientInfo.e());
        x = input.readShort();
        y = input.readShort();
        break;
      }
      default:
        throw new IOException("Unknown vertex encoding :" + encoding);
    }
    dst.setXY(x, y);
    int bits = this.header.precisionBits();
    TileHeader header = this.header;
    // The combined scale is the header shift plus the precision bits; a negative total becomes a
    // right shift.
    int shift = header.shift + bits;
    // Flip y against the tile extent.
    int flippedY = (1 << (12 - bits)) - dst.y;
    // Example: bits 0, shift -2, raw y 96 gives flipped 4000, then 1000 plus originY.
    if (shift < 0) {
      int rightShift = -shift;
      dst.x = (dst.x >> rightShift) + header.originX;
      dst.y = (flippedY >> rightShift) + header.originY;
      return;
    }
    dst.x = (dst.x << shift) + header.originX;
    dst.y = (flippedY << shift) + header.originY;
  }

  /**
   * Decodes vertices into resultVertex starting at offset. Tile-local vertices are only scaled and
   * flipped; the others are also moved to the tile origin.
   */
  private static void decodeVertices(o_2 clientInfo, TileHeader header, int[] resultVertex,
      int offset, boolean tileLocal) throws IOException {
    // count is used as a number of array slots from offset, bounding the loops below.
    int count = TileDecoder.decode(clientInfo, header.encoding, 2, resultVertex, offset);
    int bits = header.precisionBits();
    // Tile-local scaling ignores the header shift and clamps negative bits to 0.
    int shift = tileLocal ? Math.max(bits, 0) : header.shift + bits;
    // Tile-local extent is 4096 for bits 0 or more and grows for negative bits, e.g. bits -2 gives
    // 256<<6 = 16384; otherwise 1<<(12-bits), 4096 for bits 0.
    int extent = tileLocal ? 256 << Math.max(4 - bits, 4) : 1 << (12 - bits);
    int end = Math.min(count + offset, resultVertex.length);
    if (tileLocal) {
      // With no shift, only the y flip is needed.
      if (shift == 0) {
        for (int i = offset; i < end; i += 2) {
          resultVertex[i + 1] = extent - resultVertex[i + 1];
        }
        return;
      }
      for (int i = offset; i < end; i += 2) {
        resultVertex[i] <<= shift;
        // Tile-local y is scaled before flipping, whereas the path below flips first and then
        // scales.
        resultVertex[i + 1] = extent - (resultVertex[i + 1] << shift);
      }
      return;
    }
    for (int i = offset; i < end; i += 2) {
      int flippedY = extent - resultVertex[i + 1];
      // A negative combined shift uses an arithmetic right shift, which rounds toward negative
      // infinity.
      if (shift < 0) {
        int rightShift = -shift;
        resultVertex[i] = (resultVertex[i] >> rightShift) + header.originX;
        resultVertex[i + 1] = (flippedY >> rightShift) + header.originY;
      } else {
        resultVertex[i] = (resultVertex[i] << shift) + header.originX;
        resultVertex[i + 1] = (flippedY << shift) + header.originY;
      }
    }
  }
}
