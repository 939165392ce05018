// Stand-in for the Navigation SDK's polyline delegate interface (not served): the remote side of a drawn polyline.
package com.google.android.libraries.navigation.internal.om;

import android.os.IInterface;
import android.os.RemoteException;

public interface r_2 extends IInterface {
    /** Whether the other delegate stands for the same polyline. */
    boolean a(r_2 other) throws RemoteException;

    /** The hash code of the polyline. */
    int e() throws RemoteException;

    /** Takes the polyline off the map. */
    void remove() throws RemoteException;
}
