package app.transport;

public final class DefaultOptionsMessage extends ProtoBuilderBase implements SchemaMessage {
    public DefaultOptionsMessage() {
        super(DefaultOptions.getDefaultInstance());
    }

    public DefaultOptionsMessage(int i) {
        super(DefaultOptions.getDefaultInstance());
    }
}
