/*
 * Holds mutable navigation state in public fields that callers read and write directly, with no
 * synchronization or validation of its own. Only provider is final, set once in the constructor
 * through au.a.
 */
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.aab.au;

public final class NavigationState2 {
    public EventSink sink;
    public long startTime;
    public boolean started;
    public boolean stopped;
    public boolean paused;
    public long lastUpdateTime;
    public int updateCount;
    public double latitude;
    public double longitude;
    public com.google.android.libraries.navigation.internal.ej.j_2 lastState;
    public float bearing;
    public boolean firstUpdate;
    public float speed;
    public final com.google.android.libraries.navigation.internal.oz.b_2 provider;

    static {
        com.google.android.libraries.navigation.internal.aaf.h_2.a("com/google/android/apps/gmm/location/navigation/e");
    }

    /**
     * bearing and speed start as NaN rather than 0, so a zero reading stays distinct from no
     * reading; firstUpdate starts true while the other flags start false.
     */
    public NavigationState2(final com.google.android.libraries.navigation.internal.oz.b_2 provider) {
        this.bearing = Float.NaN;
        this.firstUpdate = true;
        this.speed = Float.NaN;
        this.provider = au.a(provider);
    }
}
