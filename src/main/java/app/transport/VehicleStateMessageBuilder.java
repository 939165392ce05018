/*
 * Builds VehicleStateMessage values from its default instance; the int constructor discards its
 * argument and delegates to the other.
 */
package app.transport;

/** Builder of {@link VehicleStateMessage}. */
public final class VehicleStateMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public VehicleStateMessageBuilder() {
        super(VehicleStateMessage.getDefaultInstance());
    }

    public VehicleStateMessageBuilder(int unused) {
        this();
    }
}
