/*
 * Value wrapper around a b_2 delegate whose equality and hash code come from calls made on that
 * delegate.
 */
package maps.model;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.libraries.navigation.internal.nq.bn_2;
import com.google.android.libraries.navigation.internal.om.b_2;

public final class RemoteRef {
   public final b_2 delegate;
    public RemoteRef(b_2 delegate) {
        this.delegate = bn_2.a(delegate);
    }

    public final boolean equals(final Object o) {
        if (!(o instanceof RemoteRef)) {
            return false;
        }
        // Object.equals and hashCode cannot throw the checked RemoteException, so a failed call is
        // rethrown as RuntimeRemoteException.
        try {
            return this.delegate.a(((RemoteRef)o).delegate);
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    public final int hashCode() {
        try {
            return this.delegate.f();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
} // RemoteRef
