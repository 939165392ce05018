/*
 * Builder seeded with the UpdateVehicleRequest default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

public final class ListBuilder extends MessageBuilder5 implements SchemaMessage {
    public ListBuilder() {
        super(UpdateVehicleRequest.getDefaultInstance());
    }

    public ListBuilder(int unused) {
        super(UpdateVehicleRequest.getDefaultInstance());
    }
}
