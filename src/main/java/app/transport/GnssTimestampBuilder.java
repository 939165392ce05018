package app.transport;

/** Builder of {@link GnssTimestamp}. */
public final class GnssTimestampBuilder extends MessageBuilder5 implements SchemaMessage {
    public GnssTimestampBuilder() {
        super(GnssTimestamp.getDefaultInstance());
    }

    public GnssTimestampBuilder(int unused) {
        this();
    }
}
