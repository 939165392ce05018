// Stand-in for the Navigation SDK's route source ef.f_2 (not served): NavigationSessionFactory hands it to the
// session it builds. a(provider) gives the last known location of a location provider ("gps", "network"),
// null when it has none; lastKnown holds them.
package com.google.android.libraries.navigation.internal.ef;

public class f_2 {
    public final java.util.Map<String, android.location.Location> lastKnown = new java.util.concurrent.ConcurrentHashMap<>();

    public android.location.Location a(String provider) {
        return lastKnown.get(provider);
    }
}
