/*
 * Builds GnssTimestamp values: each setter first calls copyOnWrite so an instance already handed
 * out by build stays unchanged, then writes seconds or nanos and returns the builder for chaining.
 */
package app.transport;

/** Builder of {@link GnssTimestamp}. */
public final class GnssTimestampBuilder extends MessageBuilder5 implements SchemaMessage {
    public GnssTimestampBuilder() {
        super(GnssTimestamp.getDefaultInstance());
    }

    public GnssTimestampBuilder(int unused) {
        this();
    }

    public final GnssTimestampBuilder setSeconds(long seconds) {
        copyOnWrite();
        GnssTimestamp.setSeconds((GnssTimestamp) instance, seconds);
        return this;
    }

    public final GnssTimestampBuilder setNanos(int nanos) {
        copyOnWrite();
        GnssTimestamp.setNanos((GnssTimestamp) instance, nanos);
        return this;
    }
}
