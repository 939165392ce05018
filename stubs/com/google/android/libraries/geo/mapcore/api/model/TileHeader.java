// Stand-in for the Navigation SDK internal class TileHeader (not served): the header of a map tile's
// geometry, holding its vertex encoding, the tile origin, the shift of its coordinates and the
// precision bits.
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.ael.dq;

import java.io.IOException;

public final class TileHeader {
  public final dq encoding;
  public final int originX;
  public final int originY;
  public final int shift;
  private final int precisionBits;

  public TileHeader(dq encoding, int originX, int originY, int shift, int precisionBits) {
    this.encoding = encoding;
    this.originX = originX;
    this.originY = originY;
    this.shift = shift;
    this.precisionBits = precisionBits;
  }

  public int precisionBits() throws IOException {
    return precisionBits;
  }
}
