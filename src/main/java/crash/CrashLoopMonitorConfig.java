/*
 * Protobuf-lite message carrying crash loop monitor settings: sample size, log size, ratio,
 * threshold count and an enabled flag, with bitField for presence. a(int, Object) answers numbered
 * requests from the aq base, and the parser is created once and shared. CrashLoopTask compares the
 * stored crash count against sampleSize, and the initialization event reads ratio.
 */
package crash;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.ck_2;
import com.google.android.libraries.navigation.internal.afw.cr;

public final class CrashLoopMonitorConfig
        extends aq<CrashLoopMonitorConfig, CrashLoopMonitorConfig.Builder>
        implements ck_2 {
    /**
     * The one shared default, registered with aq.a in the static block; every Builder starts from
     * it, and request 6 returns it.
     */
    public static final CrashLoopMonitorConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CrashLoopMonitorConfig();
        aq.a(CrashLoopMonitorConfig.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public int sampleSize;
    public int logSize;
    public float ratio;
    public int thresholdCount;
    public boolean enabled;

    public CrashLoopMonitorConfig() {
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    public final Object a(int methodToInvoke, Object arg) {
        // The request number is shifted down by one, so request 1 reaches case 0 and returns 1,
        // and request 7 returns the parser. Any number outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                return aq.a(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3:
                return new CrashLoopMonitorConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the field is read once without the lock and again while
                // holding it, so concurrent first calls still create only one parser.
                com.google.android.libraries.navigation.internal.afw.cr<CrashLoopMonitorConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (CrashLoopMonitorConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new aq.c_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0:
                return (byte) 1;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * volatile, so a parser published inside the lock is fully visible to threads that read it
     * without the lock.
     */
    private static volatile cr<CrashLoopMonitorConfig> PARSER;

    public static final class Builder
            extends aq.a_2<CrashLoopMonitorConfig, Builder>
            implements ck_2 {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
