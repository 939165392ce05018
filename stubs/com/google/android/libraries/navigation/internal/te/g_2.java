// Stand-in for the Navigation SDK's road-snapping settings te.g_2 (not served): NavigationSessionFactory hands it to the
// session it builds. Its listeners (k_2.e) are added with a(listener, executor) and removed with a(listener).
package com.google.android.libraries.navigation.internal.te;

public class g_2 {
    public final java.util.Map<k_2.e, java.util.concurrent.Executor> listeners = new java.util.concurrent.ConcurrentHashMap<>();

    public void a(k_2.e listener, java.util.concurrent.Executor executor) {
        listeners.put(listener, executor);
    }

    public void a(k_2.e listener) {
        listeners.remove(listener);
    }
}
