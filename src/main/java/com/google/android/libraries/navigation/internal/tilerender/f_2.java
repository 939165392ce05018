package com.google.android.libraries.navigation.internal.tilerender;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.libraries.navigation.internal.acj.p_2;
import com.google.android.libraries.navigation.internal.om.v_2;
import com.google.android.libraries.navigation.internal.qe.bq;

import f0.x2_2;

import java.util.Locale;

/**
 * Adapter that implements the Phoenix {@link bq} interface, and delegates calls to a
 * provided v2 {@link TileProvider} implementation.
 */
final class f_2 implements bq {
  private final String a;
  private final TileProvider b;

  public f_2(
      String tileProviderName, TileProvider tileProvider) {
    this.a = tileProviderName;
    this.b = tileProvider;
  }

  @Override
  public String a() {
    return a;
  }

  @Override
  public byte[] a(int x, int y, int zoom) {
    Tile v2Tile = null;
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
    Tile noTile = TileProvider.NO_TILE;
    // These fields are compared with ==. The byte array data matches only when it is the marker's
    // own array.
    if (v2Tile.width == noTile.width && v2Tile.height == noTile.height && v2Tile.data == noTile.data) {
      return new byte[0];
    }
    return v2Tile.data;
  }
}
