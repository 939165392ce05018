// Stand-in for the Navigation SDK's listener set wl.b_2 (not served): a(listener, executor, flag) adds a
// listener with the executor it is told on, a(listener) removes it, a(callback) hands the callback every
// listener, each on its own executor.
package com.google.android.libraries.navigation.internal.wl;

import com.google.android.libraries.navigation.internal.aab.bk_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class b_2<T> {
    private final Map<T, Executor> listeners = new ConcurrentHashMap<>();

    public void a(T listener, Executor executor, boolean flag) {
        listeners.put(listener, executor);
    }

    public void a(T listener) {
        listeners.remove(listener);
    }

    public void a(bk_2 callback) {
        for (Map.Entry<T, Executor> entry : listeners.entrySet()) {
            T listener = entry.getKey();
            entry.getValue().execute(() -> callback.a(listener));
        }
    }
}
