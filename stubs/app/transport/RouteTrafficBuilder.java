// Stand-in: the builder of RouteTraffic (see there).
package app.transport;

public final class RouteTrafficBuilder extends MessageBuilder5 implements SchemaMessage {
  public RouteTrafficBuilder() {
    super(RouteTraffic.getDefaultInstance());
  }
}
