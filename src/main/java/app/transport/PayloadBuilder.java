package app.transport;

/** Builder of {@link Payload}. */
public final class PayloadBuilder extends MessageBuilder5 implements SchemaMessage {
    public PayloadBuilder() {
        super(Payload.getDefaultInstance());
    }

    public PayloadBuilder(int unused) {
        this();
    }
}
