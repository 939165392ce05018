// Stand-in for the Navigation SDK's map-feature delegate interface (not served): the remote side of a drawn zone.
package com.google.android.libraries.navigation.internal.om;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.libraries.navigation.internal.nx.k_2;

public interface p_2 extends IInterface {
    boolean a(p_2 other) throws RemoteException;

    int f() throws RemoteException;

    /** The wrapped tag of the feature. */
    k_2 g() throws RemoteException;

    /** Tags the feature with the wrapped object that g gives back. */
    void a(k_2 tag) throws RemoteException;

    /** The colour the zone is filled with. */
    void a(int fillColor) throws RemoteException;

    /** The colour of the zone's outline. */
    void b(int strokeColor) throws RemoteException;

    /** Takes the feature off the map. */
    void remove() throws RemoteException;
}
