// Stand-in for the Maps SDK's ObjectWrapper helpers (not served): wrap(object) holds an object in this process,
// unwrap(wrapper) gives it back (also for the SDK's other wrapper, nx.o_2).
package com.google.android.libraries.navigation.internal.dynamic;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.libraries.navigation.internal.nx.k_2;
import com.google.android.libraries.navigation.internal.nx.o_2;

public final class Wrappers {
    private Wrappers() {}

    public static Wrapped wrap(Object object) {
        return new Holder(object);
    }

    public static Object unwrap(k_2 wrapper) {
        if (wrapper instanceof Holder) {
            return ((Holder) wrapper).object;
        }
        return o_2.a(wrapper);
    }

    private static final class Holder extends Binder implements Wrapped {
        private final Object object;

        Holder(Object object) {
            this.object = object;
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
