// Stand-in for the Maps SDK's feature flag ContentDescriptionFeature (not served): whether markers may carry a content description. On, as the SDK
// ships it; set() switches it.
package com.google.android.libraries.navigation.internal.flags;

public final class ContentDescriptionFeature {
    private static volatile boolean enabled = true;

    private ContentDescriptionFeature() {}

    public static boolean enabled() {
        return enabled;
    }

    public static void set(boolean on) {
        enabled = on;
    }
}
