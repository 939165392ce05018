// Stand-in: the builder of the Driver SDK's event-log message FleetEngineEvent (see there).
package app.transport;

public final class FleetEngineEventBuilder extends MessageBuilder5 implements SchemaMessage {
    public FleetEngineEventBuilder() {
        super(FleetEngineEvent.getDefaultInstance());
    }
}
