// Stand-in for the Navigation SDK internal class GuiderLocation (not served): only the members its callers use.
package com.google.android.libraries.geo.navcore.guider.jni;

/**
 * Each getter ignores its arguments and returns a fixed value (null, 0 or false), and the
 * constructor keeps nothing it is given.
 */
public class GuiderLocation {
    public GuiderLocation(Object... args) {}
    public <T> T getAccuracy(Object... args) { return null; }
    public <T> T getBearing(Object... args) { return null; }
    public <T> T getBearingAccuracy(Object... args) { return null; }
    public <T> T getLatitude(Object... args) { return null; }
    public <T> T getLevel(Object... args) { return null; }
    public <T> T getLongitude(Object... args) { return null; }
    public <T> T getSpeed(Object... args) { return null; }
    public boolean isGpsAccurate(Object... args) { return false; }
    public boolean isInStartupConfusion(Object... args) { return false; }
    public double getAccuracy() { return 0; }
    public double getBearing() { return 0; }
    public double getBearingAccuracy() { return 0; }
    public double getLatitude() { return 0; }
    public com.google.android.libraries.navigation.internal.re.c_2 getLevel() { return null; }
    public double getLongitude() { return 0; }
    public double getSpeed() { return 0; }
    public boolean isGpsAccurate() { return false; }
    public boolean isInStartupConfusion() { return false; }
}
