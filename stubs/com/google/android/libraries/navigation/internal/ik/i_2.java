// Stand-in for the Navigation SDK's event subscriber ik.i_2 (not served): one handler of one event
// class for a target object; the event bus hands it each posted event of that class on its dispatcher.
package com.google.android.libraries.navigation.internal.ik;

import com.google.android.libraries.navigation.internal.in.a_2;
import com.google.android.libraries.navigation.internal.kn.bh_2;

public abstract class i_2<T> {
    public final Class<? extends a_2> a;
    public final T b;
    public final bh_2 c;

    @SuppressWarnings("unchecked")
    public i_2(Class eventClass, T target, bh_2 dispatcher) {
        this.a = eventClass;
        this.b = target;
        this.c = dispatcher;
    }

    public abstract void a(a_2 event);
}
