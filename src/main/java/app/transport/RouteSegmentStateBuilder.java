/*
 * Builds RouteSegmentState values from its shared default instance; the int constructor ignores
 * its argument.
 */
package app.transport;

/** Builder of {@link RouteSegmentState}. */
public final class RouteSegmentStateBuilder extends MessageBuilder5 implements SchemaMessage {
    public RouteSegmentStateBuilder() {
        super(RouteSegmentState.getDefaultInstance());
    }

    public RouteSegmentStateBuilder(int unused) {
        this();
    }
}
