/*
 * Builder that starts from the DeviceSettings default instance; the int constructor ignores its
 * argument and delegates.
 */
package app.transport;

/** Builder of {@link DeviceSettings}. */
public final class DeviceSettingsBuilder extends MessageBuilder5 implements SchemaMessage {
    public DeviceSettingsBuilder() {
        super(DeviceSettings.getDefaultInstance());
    }

    public DeviceSettingsBuilder(int unused) {
        this();
    }
}
