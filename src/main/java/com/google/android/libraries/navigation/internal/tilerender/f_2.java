package com.google.android.libraries.navigation.internal.tilerender;

import android.os.RemoteException;

import com.google.android.libraries.navigation.internal.acj.p_2;
import com.google.android.libraries.navigation.internal.om.v_2;
import com.google.android.libraries.navigation.internal.qe.bq;

import f0.x2_2;

import java.util.Locale;

import maps.model.j0_2;
import maps.model.l0_2;

/**
 * Adapter that implements the Phoenix {@link bq} interface, and delegates calls to a
 * provided v2 {@link l0_2} implementation.
 */
final class f_2 implements bq {
  private final String a;
  private final l0_2 b;

  public f_2(
      String tileProviderName, l0_2 tileProvider) {
    this.a = tileProviderName;
    this.b = tileProvider;
  }

  @Override
  public String a() {
    return a;
  }

  @Override
  public byte[] a(int x, int y, int zoom) {
    j0_2 v2Tile = null;
    try {
      // A failed cast is a RuntimeException, so it is logged below and yields null.
      x2_2 provider = (x2_2) b;
      try {
        v2Tile = ((v_2) provider.z0).a(x, y, zoom);
      } catch (RemoteException e) {
        v2Tile = null;
      }
    } catch (RuntimeException e) {
      p_2.a(
          String.format(Locale.US, "Failed to get tile (%d, %d, %d) from TileProvider", x, y, zoom),
          e);
      return null;
    }
    if (v2Tile == null) {
      return null;
    }
    // A tile whose fields match the provider's no-tile marker yields an empty array.
    j0_2 noTile = l0_2.r0;
    // These fields are compared with ==. The byte array A0 matches only when it is the marker's
    // own array.
    if (v2Tile.y0 == noTile.y0 && v2Tile.z0 == noTile.z0 && v2Tile.A0 == noTile.A0) {
      return new byte[0];
    }
    return v2Tile.A0;
  }
}
