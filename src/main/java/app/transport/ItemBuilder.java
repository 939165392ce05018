/*
 * Builder whose working instance starts as the VehicleIdentity default; the int argument is
 * ignored.
 */
package app.transport;

public final class ItemBuilder extends MessageBuilder5 implements SchemaMessage {
    public ItemBuilder() {
        super(VehicleIdentity.getDefaultInstance());
    }

    public ItemBuilder(int unused) {
        super(VehicleIdentity.getDefaultInstance());
    }
}
