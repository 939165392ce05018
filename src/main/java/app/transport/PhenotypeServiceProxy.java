/*
 * A Binder client proxy for a remote interface. The interface name is fixed at construction, and
 * asBinder exposes the wrapped IBinder. transact sends one call synchronously and surfaces any
 * remote exception.
 */
package app.transport;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class PhenotypeServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public PhenotypeServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
        this.descriptor = "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Sends the call, rethrows a remote exception and recycles both parcels.
    public final void transact(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call. readException throws if the reply
            // carries an exception written by the remote side.
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            // The caller's request parcel is recycled here too, so callers must not touch it after
            // transact returns or throws.
            parcel.recycle();
            obtain.recycle();
        }
    }
}
