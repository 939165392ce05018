// Stand-in for the Navigation SDK's event bus ik.b_2 (not served): a(owner, handlers) registers an
// owner's subscribers by event class, a(owner) removes them, a(event) delivers a posted event to every
// registered subscriber of its class (or a supertype), each on its own dispatcher.
package com.google.android.libraries.navigation.internal.ik;

import com.google.android.libraries.navigation.internal.in.a_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class b_2 {
    private final Map<Object, Map<Class<?>, ? extends i_2<?>>> owners = new LinkedHashMap<>();

    public synchronized void a(Object owner, Map<Class<?>, ? extends i_2<?>> handlers) {
        owners.put(owner, handlers);
    }

    public synchronized void a(Object owner) {
        owners.remove(owner);
    }

    public void a(a_2 event) {
        List<i_2<?>> receivers = new ArrayList<>();
        synchronized (this) {
            for (Map<Class<?>, ? extends i_2<?>> handlers : owners.values()) {
                for (Map.Entry<Class<?>, ? extends i_2<?>> entry : handlers.entrySet()) {
                    if (entry.getKey().isInstance(event)) {
                        receivers.add(entry.getValue());
                    }
                }
            }
        }
        for (i_2<?> subscriber : receivers) {
            subscriber.c.execute(() -> subscriber.a(event));
        }
    }
}
