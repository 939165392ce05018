/*
 * Timestamp message made of a whole-seconds count and a nanosecond part. The default instance is
 * created and registered in the static block, and getDefaultInstance and getInstance both return
 * that same object. newBuilder hands out a GnssTimestampBuilder from it. dynamicMethod uses an
 * operation code to supply instances, builders or a lazily created shared parser. The static
 * setters write directly into the instance passed to them.
 */
package app.transport;

public final class GnssTimestamp extends MessageBase implements MessageOrBuilder {
    private static volatile MessageParser parser;
    private static final GnssTimestamp DEFAULT_INSTANCE;
    private long seconds;
    private int nanos;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Operation codes (minus one): 0 = initialized flag, 2 = schema info, 3 = new instance, 4 = new builder, 5 = default instance, 6 = parser
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: return new GnssTimestamp();
            case 4: return new GnssTimestampBuilder(0);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile parser field, so only one parser is ever
                // published.
                MessageParser parser = GnssTimestamp.parser;
                if (parser == null) {
                    synchronized (GnssTimestamp.class) {
                        parser = GnssTimestamp.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            GnssTimestamp.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: return null;
        }
    }

    static {
        MessageBase.registerDefaultInstance(GnssTimestamp.class, DEFAULT_INSTANCE = new GnssTimestamp());
    }

    public static GnssTimestampBuilder newBuilder() {
        return (GnssTimestampBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GnssTimestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GnssTimestamp getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Neither setter checks a range: setNanos takes any int, including negative values or a
     * billion and more, and setSeconds takes any long.
     */
    public static void setSeconds(GnssTimestamp builder, long seconds) {
        builder.seconds = seconds;
    }

    public static void setNanos(GnssTimestamp builder, int nanos) {
        builder.nanos = nanos;
    }

    public final int getNanos() {
        return this.nanos;
    }

    public final long getSeconds() {
        return this.seconds;
    }
}
