// Stand-in for the Navigation SDK's Clearcut base logger (not served): holds what its events are stamped and
// sent with. What a builder leaves null gets a local default: the device clock (nt.e.SYSTEM), the device time
// zone (ClockSource), default request settings and an in-memory LogQueue, which sends nothing off the device.
// A logger logs by source name (set on its events); its numeric source id is -1 (none).
package com.google.android.libraries.navigation.internal.ni;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aab.cb;
import com.google.android.libraries.navigation.internal.ahc.a_2;
import com.google.android.libraries.navigation.internal.on.f_2;

import java.util.ArrayList;
import java.util.Base64;
import java.util.EnumSet;
import java.util.List;

public abstract class BaseLogger<LoggerT extends BaseLogger<LoggerT>> {
    public static final f_2[] EMPTY_TOKENS = new f_2[0];
    public static final String[] EMPTY_STRINGS = new String[0];

    public final Context context;
    public final String accountName;
    public final String uploadAccountName;
    public String logSourceName;
    public final int sourceId = -1;
    public final String userAgent;
    public final EnumSet<LogFeature> features;
    public final boolean deidentified;
    public final a_2.b_2.a_3 requestBuilder;
    public final LoggerOptions loggerOptions;
    public final com.google.android.libraries.navigation.internal.nt.e clock;
    public final LogQueue eventQueue;
    public final ClockSource clockSource;
    public final cb<Boolean> isLowPowerMode;

    @SuppressWarnings("unchecked")
    protected BaseLogger(Context context, String accountName, String userAgent, EnumSet features,
            boolean isDeidentified, a_2.b_2.a_3 requestBuilder, LoggerOptions loggerOptions,
            com.google.android.libraries.navigation.internal.nt.e clock, LogQueue eventQueue,
            ClockSource clockSource, cb isLowPowerMode) {
        this.context = context;
        this.accountName = accountName;
        this.uploadAccountName = accountName;
        this.userAgent = userAgent;
        this.features = features != null ? EnumSet.copyOf((EnumSet<LogFeature>) features)
                : EnumSet.noneOf(LogFeature.class);
        this.deidentified = isDeidentified;
        this.requestBuilder = requestBuilder != null ? requestBuilder : new a_2.b_2.a_3();
        this.loggerOptions = loggerOptions;
        this.clock = clock != null ? clock : com.google.android.libraries.navigation.internal.nt.e.SYSTEM;
        this.eventQueue = eventQueue != null ? eventQueue : new LogQueue();
        this.clockSource = clockSource != null ? clockSource : new ClockSource();
        this.isLowPowerMode = isLowPowerMode != null ? isLowPowerMode : FalseSupplier.INSTANCE;
    }

    public boolean isDeidentified() {
        return deidentified;
    }

    /** The numeric log source id, or null when the logger has none. */
    public static Integer checkSourceId(int sourceId) {
        return sourceId >= 0 ? sourceId : null;
    }

    /** The values as an array, or null for a null list. */
    public static int[] toIntArray(List<Integer> values) {
        if (values == null) {
            return null;
        }
        int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = values.get(i);
        }
        return array;
    }

    /** Each byte array as Base64 text, or null for a null list. */
    public static List<String> toStringList(List<byte[]> values) {
        if (values == null) {
            return null;
        }
        List<String> strings = new ArrayList<>(values.size());
        for (byte[] value : values) {
            strings.add(Base64.getEncoder().encodeToString(value));
        }
        return strings;
    }

    /** The values joined with ", ". */
    public static String joinIterable(Iterable<?> values) {
        StringBuilder joined = new StringBuilder();
        for (Object value : values) {
            if (joined.length() > 0) {
                joined.append(", ");
            }
            joined.append(value);
        }
        return joined.toString();
    }

    /** Collects a logger's settings; a subclass builds the logger. */
    public abstract static class BaseLoggerBuilder<BuilderT extends BaseLoggerBuilder<BuilderT>> {
        protected final Context context;
        protected final String accountName;
        protected final EnumSet<LogFeature> features = EnumSet.noneOf(LogFeature.class);
        protected LoggerOptions loggerOptions;
        protected cb<Boolean> isLowPowerMode;

        protected BaseLoggerBuilder(Context context, String accountName) {
            this.context = context;
            this.accountName = accountName;
        }

        @SuppressWarnings("unchecked")
        public BuilderT addFeature(LogFeature feature) {
            features.add(feature);
            return (BuilderT) this;
        }
    }
}
