/*
 * Builds a ConfigPairMessage through MessageBuilder5, starting from its shared default instance;
 * the int constructor ignores its argument.
 */
package app.transport;

/** Builder of {@link ConfigPairMessage}. */
public final class ConfigPairMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public ConfigPairMessageBuilder() {
        super(ConfigPairMessage.getDefaultInstance());
    }

    public ConfigPairMessageBuilder(int unused) {
        this();
    }
}
