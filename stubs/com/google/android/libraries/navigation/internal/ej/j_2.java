// Stand-in for the Navigation SDK internal class j_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.ej;

public class j_2 {
    public j_2(Object... args) {}
    public <T> T d(Object... args) { return null; }
    public <T> T e(Object... args) { return null; }
    public <T> T getAccuracy(Object... args) { return null; }
    public <T> T getBearing(Object... args) { return null; }
    public <T> T getBearingAccuracyDegrees(Object... args) { return null; }
    public <T> T getLatitude(Object... args) { return null; }
    public <T> T getLongitude(Object... args) { return null; }
    public <T> T getSpeed(Object... args) { return null; }
    public <T> T hasAccuracy(Object... args) { return null; }
    public <T> T hasBearing(Object... args) { return null; }
    public <T> T hasBearingAccuracy(Object... args) { return null; }
    public <T> T hasSpeed(Object... args) { return null; }
    public <T> T i(Object... args) { return null; }
    public static class a_2 {
        public a_2(Object... args) {}
    }
}
