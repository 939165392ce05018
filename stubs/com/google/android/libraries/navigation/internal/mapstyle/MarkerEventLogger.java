// Stand-in for the Maps SDK's marker usage logger (not served): counts the uses of each feature that log() is
// told of; the SDK sends them to Google's usage log, which the stand-in leaves out.
package com.google.android.libraries.navigation.internal.mapstyle;

import com.google.android.libraries.navigation.internal.usage.UsageLog;

import java.util.EnumMap;
import java.util.Map;

public class MarkerEventLogger {
    private final Map<UsageLog.Entry.Feature, Integer> counts = new EnumMap<>(UsageLog.Entry.Feature.class);

    public synchronized void log(UsageLog.Entry.Feature feature) {
        counts.merge(feature, 1, Integer::sum);
    }
}
