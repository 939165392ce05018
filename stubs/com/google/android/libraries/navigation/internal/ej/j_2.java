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
    // The location's details: b whether its fix is accurate enough to be gps, f its position as a
    // byte string; set by whoever builds the location.
    public c_2 details = new c_2();
    public c_2 d() { return details; }
    public static class c_2 {
        public boolean b;
        public byte[] f;
    }
    // The location's values, which the typed accessors below read.
    public final android.location.Location location = new android.location.Location("");
    public double getLatitude() { return location.getLatitude(); }
    public double getLongitude() { return location.getLongitude(); }
    public boolean hasAccuracy() { return location.hasAccuracy(); }
    public float getAccuracy() { return location.getAccuracy(); }
    public boolean hasSpeed() { return location.hasSpeed(); }
    public float getSpeed() { return location.getSpeed(); }
    public boolean hasBearing() { return location.hasBearing(); }
    public float getBearing() { return location.getBearing(); }
    public boolean hasBearingAccuracy() { return location.hasBearingAccuracy(); }
    public float getBearingAccuracyDegrees() { return location.getBearingAccuracyDegrees(); }
    // The location's state: c whether it came while the fixes were still confused at startup.
    public b_2 state = new b_2();
    public b_2 e() { return state; }
    public static class b_2 {
        public boolean c;
    }
    // The building level the location is on, null outdoors.
    public com.google.android.libraries.navigation.internal.re.c_2 level;
    public com.google.android.libraries.navigation.internal.re.c_2 i() { return level; }
}
