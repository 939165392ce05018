// Stand-in for the Navigation SDK's preferences observer em.b_2 (not served): NavigationSessionFactory hands it to the
// session it builds. The location pipeline tells it when it starts (a) and stops (b); running holds the
// pipelines started and not stopped.
package com.google.android.libraries.navigation.internal.em;

public class b_2 {
    public final java.util.Set<com.google.android.apps.gmm.location.navigation.a_2> running =
            java.util.concurrent.ConcurrentHashMap.newKeySet();

    public void a(com.google.android.apps.gmm.location.navigation.a_2 pipeline) {
        running.add(pipeline);
    }

    public void b(com.google.android.apps.gmm.location.navigation.a_2 pipeline) {
        running.remove(pipeline);
    }
}
