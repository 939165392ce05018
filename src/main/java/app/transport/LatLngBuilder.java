package app.transport;

/** Builder of {@link DoubleMessage}. */
public final class LatLngBuilder extends MessageBuilder5 implements SchemaMessage {
    public LatLngBuilder() {
        super(DoubleMessage.getDefaultInstance());
    }

    public LatLngBuilder(int unused) {
        this();
    }
}
