// Stand-in for the Maps SDK's feature flag ViewMarkerFeature (not served): whether advanced markers may show a view as their icon. On, as the SDK
// ships it; set() switches it.
package com.google.android.libraries.navigation.internal.flags;

public final class ViewMarkerFeature {
    private static volatile boolean enabled = true;

    private ViewMarkerFeature() {}

    public static boolean enabled() {
        return enabled;
    }

    public static void set(boolean on) {
        enabled = on;
    }
}
