/*
 * Builds SettingsMessage values from its shared default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link SettingsMessage}. */
public final class SettingsMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public SettingsMessageBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }

    public SettingsMessageBuilder(int unused) {
        this();
    }
}
