/*
 * Defines a lite message with a name string and three message fields: timestamp and location of
 * type GnssTimestamp, and error of type VehicleIdentity. Static setters write a given instance's
 * fields directly and reject null. A default instance is registered at class load, and
 * dynamicMethod serves the runtime the initialized flag, the message info, new instances, a
 * DefaultBuilder2, the default instance and a lazily built parser.
 */
package app.transport;

/**
 * The logged response of a delivery vehicle update (the Driver SDK's event logger writes it): the
 * remote log id, the time, and the error of a failed update or the vehicle's location.
 */
public final class IdVerificationOption extends BaseMessage implements SchemaMessage {
  private static final IdVerificationOption DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  /**
   * Starts as the empty string and cannot become null, since setName rejects null.
   */
  private String name = "";
  private GnssTimestamp timestamp;
  private VehicleIdentity error;
  private GnssTimestamp location;

  static {
    IdVerificationOption defaultInstance = new IdVerificationOption();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(IdVerificationOption.class, defaultInstance);
  }

  public static MessageBuilder5 newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static IdVerificationOption getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setName(IdVerificationOption instance, String name) {
    // getClass() throws NullPointerException on null input, leaving the field as it was; the other
    // setters do the same.
    name.getClass();
    instance.name = name;
  }

  public static void setTimestamp(IdVerificationOption instance, GnssTimestamp timestamp) {
    timestamp.getClass();
    instance.timestamp = timestamp;
  }

  public static void setError(IdVerificationOption instance, VehicleIdentity error) {
    error.getClass();
    instance.error = error;
  }

  public static void setLocation(IdVerificationOption instance, GnssTimestamp location) {
    location.getClass();
    instance.location = location;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg, Object result) {
    // Numbers 2, 8 and up, and any other number without a case return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 3:
        return new IdVerificationOption();
      case 4:
        return new DefaultBuilder2(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          // Locking on the class makes concurrent first requests build one parser; the volatile
          // read above skips the lock once PARSER is set.
          synchronized (IdVerificationOption.class) {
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
