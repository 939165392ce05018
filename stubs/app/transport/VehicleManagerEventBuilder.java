// Stand-in: the builder of the Driver SDK's event-log message VehicleManagerEvent (see there).
package app.transport;

public final class VehicleManagerEventBuilder extends MessageBuilder5 implements SchemaMessage {
    public VehicleManagerEventBuilder() {
        super(VehicleManagerEvent.getDefaultInstance());
    }
}
