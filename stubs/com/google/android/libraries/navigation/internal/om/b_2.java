// Stand-in for the Navigation SDK's map-shape delegate interface (not served): the remote side of a drawn shape.
package com.google.android.libraries.navigation.internal.om;

import android.os.IInterface;
import android.os.RemoteException;

public interface b_2 extends IInterface {
    boolean a(b_2 other) throws RemoteException;

    int f() throws RemoteException;
}
