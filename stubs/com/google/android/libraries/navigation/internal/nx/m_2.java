// Stand-in for the Navigation SDK's repackaged object wrapper proxy (not served): a wrapper over a binder of another process.
package com.google.android.libraries.navigation.internal.nx;

import android.os.IBinder;

public final class m_2 implements k_2 {
    private final IBinder binder;

    public m_2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
