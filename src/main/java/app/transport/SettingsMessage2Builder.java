/*
 * Builds SettingsMessage2 values from its shared default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link SettingsMessage2}. */
public final class SettingsMessage2Builder extends MessageBuilder5 implements SchemaMessage {
    public SettingsMessage2Builder() {
        super(SettingsMessage2.getDefaultInstance());
    }

    public SettingsMessage2Builder(int unused) {
        this();
    }
}
