/*
 * Holds one reassignable EventSink that starts null, so readers must check it first.
 */
package app.navigation.guidance;

/**
 * Holds an optional EventSink.
 */
public final class NavigatorHolder
{
    public EventSink navigator = null;

    static {
        com.google.android.libraries.navigation.internal.aaf.h_2.a("com/google/android/apps/gmm/location/navigation/a");
    }
}
