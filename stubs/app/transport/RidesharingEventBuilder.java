// Stand-in: the builder of the Driver SDK's event-log message RidesharingEvent (see there).
package app.transport;

public final class RidesharingEventBuilder extends MessageBuilder5 implements SchemaMessage {
    public RidesharingEventBuilder() {
        super(RidesharingEvent.getDefaultInstance());
    }
}
