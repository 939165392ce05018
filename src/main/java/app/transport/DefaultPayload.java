package app.transport;

public final class DefaultPayload extends MessageBuilder5 implements SchemaMessage {
    public DefaultPayload() {
        super(SchemaRegistry.getInstance());
    }

    public DefaultPayload(int ignored) {
        super(SchemaRegistry.getInstance());
    }
}
