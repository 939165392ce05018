// Stand-in for the Navigation SDK's TimeAndDistance (not served): remaining seconds and meters.
package com.google.android.libraries.navigation;

public final class TimeAndDistance {
    private final int seconds;
    private final int meters;

    public TimeAndDistance(int seconds, int meters) {
        this.seconds = seconds;
        this.meters = meters;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getMeters() {
        return meters;
    }
}
