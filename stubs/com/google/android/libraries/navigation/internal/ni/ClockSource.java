// Stand-in for the Navigation SDK's Clearcut clock source (not served): convertTime gives the device time
// zone's offset from UTC, in seconds, at the given wall-clock time (milliseconds).
package com.google.android.libraries.navigation.internal.ni;

import java.util.TimeZone;

public class ClockSource {
    public long convertTime(long wallTimeMillis) {
        return TimeZone.getDefault().getOffset(wallTimeMillis) / 1000;
    }
}
