/*
 * Builder seeded with the VehicleStatus default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

public final class MapBuilder extends MessageBuilder5 implements SchemaMessage {
    public MapBuilder() {
        super(VehicleStatus.getDefaultInstance());
    }

    public MapBuilder(int unused) {
        super(VehicleStatus.getDefaultInstance());
    }
}
