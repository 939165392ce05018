/*
 * Builds RouteRequest values from its shared default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link RouteRequest}. */
public final class RouteRequestBuilder extends MessageBuilder5 implements SchemaMessage {
    public RouteRequestBuilder() {
        super(RouteRequest.getDefaultInstance());
    }

    public RouteRequestBuilder(int unused) {
        this();
    }
}
