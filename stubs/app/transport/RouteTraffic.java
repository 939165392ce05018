// Stand-in for a Fleet Engine lite message as the Driver SDK copies it (not in the tree): the traffic data of the
// vehicle's current route segment, holding its traffic rendering (TrafficSegments). Like the tree's messages, it
// registers a blank schema.
package app.transport;

public final class RouteTraffic extends BaseMessage implements SchemaMessage {
  private static volatile MessageParser PARSER;
  private static final RouteTraffic DEFAULT_INSTANCE;
  private TrafficSegments trafficSegments_;

  static {
    RouteTraffic defaultInstance = new RouteTraffic();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(RouteTraffic.class, defaultInstance);
  }

  public static RouteTrafficBuilder newBuilder() {
    return (RouteTrafficBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static RouteTraffic getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setSegments(RouteTraffic message, TrafficSegments value) {
    value.getClass();
    message.trafficSegments_ = value;
  }

  public final TrafficSegments getTrafficSegments() {
    return trafficSegments_ == null ? TrafficSegments.getDefaultInstance() : trafficSegments_;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new RouteTraffic();
      case 4:
        return new RouteTrafficBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (RouteTraffic.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
