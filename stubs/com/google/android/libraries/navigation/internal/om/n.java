// Stand-in for the Navigation SDK's marker delegate interface (not served): the remote side of a drawn marker.
package com.google.android.libraries.navigation.internal.om;

import android.os.IInterface;
import android.os.RemoteException;

public interface n extends IInterface {
    /** Whether the other delegate stands for the same marker. */
    boolean a(n other) throws RemoteException;

    /** The hash code of the marker. */
    int b() throws RemoteException;

    /** Takes the marker off the map. */
    void remove() throws RemoteException;
}
