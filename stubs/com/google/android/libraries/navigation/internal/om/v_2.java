// Stand-in for the Maps SDK's tile-provider delegate v_2 (the binder interface behind a TileProvider, not
// served): a(x, y, zoom) asks the provider for a tile.
package com.google.android.libraries.navigation.internal.om;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public interface v_2 {
    Tile a(int x, int y, int zoom) throws RemoteException;
}
