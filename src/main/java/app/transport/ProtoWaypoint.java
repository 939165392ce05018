package app.transport;

/**
 * Lite message of one waypoint of a vehicle as Fleet Engine returns it: the trip it belongs to. The
 * vehicle client hands the trip ids of a vehicle's waypoints to the journey recorder.
 */
public final class ProtoWaypoint extends BaseMessage implements SchemaMessage {
  private static final ProtoWaypoint DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private String tripId = "";

  public static ProtoWaypoint getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setTripId(ProtoWaypoint message, String value) {
    value.getClass();
    message.tripId = value;
  }

  public final String getTripId() {
    return tripId;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"tripId"});
      case 3:
        return new ProtoWaypoint();
      case 4:
        return new OptionsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoWaypoint.class) {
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

  static {
    ProtoWaypoint instance = new ProtoWaypoint();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(ProtoWaypoint.class, instance);
  }

  private ClientConfig clientConfig;

  public static OptionsBuilder newBuilder() {
    return (OptionsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /** Sets the waypoint's location (its lat/lng and place id). */
  public static void setClientConfig(ProtoWaypoint message, ClientConfig value) {
    value.getClass();
    message.clientConfig = value;
  }

  public final ClientConfig getClientConfig() {
    return clientConfig == null ? ClientConfig.getDefaultInstanceForType() : clientConfig;
  }
}
