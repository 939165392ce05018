package app.transport;

/** Builder of {@link ConfigMessage}. */
public final class ConfigMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigMessageBuilder(int unused) {
        this();
    }
}
