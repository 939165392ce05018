/*
 * Builds SettingsMessage4 values from its shared default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link SettingsMessage4}. */
public final class SettingsMessage4Builder extends MessageBuilder5 implements SchemaMessage {
    public SettingsMessage4Builder() {
        super(SettingsMessage4.getDefaultInstance());
    }

    public SettingsMessage4Builder(int unused) {
        this();
    }
}
