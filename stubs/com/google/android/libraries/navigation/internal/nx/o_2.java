// Stand-in for the Navigation SDK's repackaged object wrapper (not served): holds an object in this process and gives it back.
package com.google.android.libraries.navigation.internal.nx;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class o_2<T> extends Binder implements k_2 {
    private final T wrapped;

    public o_2(T wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapped object; a wrapper of another process holds none here. */
    public static Object a(k_2 wrapper) {
        if (wrapper instanceof o_2) {
            return ((o_2<?>) wrapper).wrapped;
        }
        IInterface local = wrapper.asBinder().queryLocalInterface(DESCRIPTOR);
        if (local instanceof o_2) {
            return ((o_2<?>) local).wrapped;
        }
        throw new IllegalArgumentException("The wrapper holds no object of this process");
    }
}
