/*
 * Builds SettingsMessage3 values from its shared default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link SettingsMessage3}. */
public final class SettingsMessage3Builder extends MessageBuilder5 implements SchemaMessage {
    public SettingsMessage3Builder() {
        super(SettingsMessage3.getDefaultInstance());
    }

    public SettingsMessage3Builder(int unused) {
        this();
    }
}
