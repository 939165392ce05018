package app.transport;

/**
 * A Fleet Engine lite message that the first commit names but does not hold; its builder is
 * RequestBuilder. In the build its only user is EntryList (the type of its entries), which shows no
 * field of it, so it has none yet (the vehicle reporter and the event logger, still out of the build,
 * call its setters).
 */
public final class TransitConfig extends BaseMessage implements SchemaMessage {
  private static final TransitConfig DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    TransitConfig defaultInstance = new TransitConfig();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(TransitConfig.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg, Object result) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new TransitConfig();
      case 4:
        return new RequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TransitConfig.class) {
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

  public static TransitConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  // The satellite's status that VehicleStateReporter writes for each GNSS satellite (one GnssSatelliteStatus):
  // header = its timestamp, the five stops = azimuth, baseband C/N0, carrier frequency, C/N0 and elevation, routes =
  // its constellation type, alerts = the satellite count, updates = its svid, metadata = whether it is used in the fix.
  private GnssTimestamp header;
  private SignalMeasurement firstStop;
  private SignalMeasurement secondStop;
  private SignalMeasurement thirdStop;
  private SignalMeasurement fourthStop;
  private SignalMeasurement fifthStop;
  private ConfigMessage routes;
  private ConfigMessage alerts;
  private ConfigMessage updates;
  private FlagMessage2 metadata;

  public static RequestBuilder newBuilder() {
    return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setHeader(TransitConfig message, GnssTimestamp value) {
    value.getClass();
    message.header = value;
  }

  public static void setFirstStop(TransitConfig message, SignalMeasurement value) {
    value.getClass();
    message.firstStop = value;
  }

  public static void setSecondStop(TransitConfig message, SignalMeasurement value) {
    value.getClass();
    message.secondStop = value;
  }

  public static void setThirdStop(TransitConfig message, SignalMeasurement value) {
    value.getClass();
    message.thirdStop = value;
  }

  public static void setFourthStop(TransitConfig message, SignalMeasurement value) {
    value.getClass();
    message.fourthStop = value;
  }

  public static void setFifthStop(TransitConfig message, SignalMeasurement value) {
    value.getClass();
    message.fifthStop = value;
  }

  public static void setRoutes(TransitConfig message, ConfigMessage value) {
    value.getClass();
    message.routes = value;
  }

  public static void setAlerts(TransitConfig message, ConfigMessage value) {
    value.getClass();
    message.alerts = value;
  }

  public static void setUpdates(TransitConfig message, ConfigMessage value) {
    value.getClass();
    message.updates = value;
  }

  public static void setMetadata(TransitConfig message, FlagMessage2 value) {
    value.getClass();
    message.metadata = value;
  }
}
