// Stand-in for the Maps SDK's Marker (not served under this name): a drawn marker, equal to the marker its delegate stands for.
package maps.model;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.libraries.navigation.internal.om.n;

public final class MarkerKey {
    public final n remote;

    public MarkerKey(n remote) {
        this.remote = remote;
    }

    /** Takes the marker off the map. */
    public void remove() {
        try {
            remote.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MarkerKey)) {
            return false;
        }
        try {
            return remote.a(((MarkerKey) other).remote);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            return remote.b();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
