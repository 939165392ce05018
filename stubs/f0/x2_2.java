// Stand-in for the Maps SDK's TileProvider x2_2 that wraps a tile-provider delegate (not served): z0 is the
// delegate, and getTile asks it, a failed call giving no tile.
package f0;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.libraries.navigation.internal.om.v_2;

public class x2_2 implements TileProvider {
    public final Object z0;

    public x2_2(v_2 delegate) {
        this.z0 = delegate;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        try {
            return ((v_2) z0).a(x, y, zoom);
        } catch (RemoteException e) {
            return null;
        }
    }
}
