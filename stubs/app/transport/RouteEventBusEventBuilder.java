// Stand-in: the builder of the Driver SDK's event-log message RouteEventBusEvent (see there).
package app.transport;

public final class RouteEventBusEventBuilder extends MessageBuilder5 implements SchemaMessage {
    public RouteEventBusEventBuilder() {
        super(RouteEventBusEvent.getDefaultInstance());
    }
}
