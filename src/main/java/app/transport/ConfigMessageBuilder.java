package app.transport;

/** Builder of {@link ConfigMessage}. */
public final class ConfigMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigMessageBuilder(int unused) {
        this();
    }

    /** Sets the value (the message's level). */
    public final ConfigMessageBuilder setValue(int value) {
        copyOnWrite();
        ConfigMessage.setLevel((ConfigMessage) instance, value);
        return this;
    }
}
