/*
 * Builds Settings values from its shared default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link Settings}. */
public final class SettingsBuilder extends MessageBuilder5 implements SchemaMessage {
    public SettingsBuilder() {
        super(Settings.getDefaultInstance());
    }

    public SettingsBuilder(int unused) {
        this();
    }
}
