// Stand-in for the Navigation SDK internal map callback task (not served): a() runs it; as a binder call it may throw
// RemoteException.
package com.google.android.libraries.navigation.internal.ol;

import android.os.RemoteException;

public interface ax {
    void a() throws RemoteException;
}
