package app.transport;

public final class DefaultPayload extends MessageBuilder5 implements SchemaMessage {
    public DefaultPayload() {
        super(FloatValue.getDefaultInstance());
    }

    public DefaultPayload(int ignored) {
        super(FloatValue.getDefaultInstance());
    }
}
