/*
 * Declares a lite message holding a name, a timestamp, a VehicleIdentity error and a GnssTimestamp
 * location. Creation, the default instance, the builder and the parser all go through
 * BaseMessage's operation codes. Its static setters change the passed message in place rather than
 * returning a copy.
 */
package app.transport;

/**
 * A logged Fleet Engine response record of the Driver SDK's event log (TransitConfig2 holds it): the
 * request's log id as its name, the time, and the error or the location that the response gave.
 */
public final class CalendarMessage extends BaseMessage implements SchemaMessage {
  private static final CalendarMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    CalendarMessage defaultInstance = new CalendarMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Registering freezes the default instance and lets
    // BaseMessage.getDefaultInstance(CalendarMessage.class) find it.
    registerDefaultInstance(CalendarMessage.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg, Object result) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The empty info string and object array give a blank schema; parseFrom skips every field
        // it reads, so a parsed message keeps a name of "" and a null timestamp, error and
        // location.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new CalendarMessage();
      case 4:
        return new CalendarMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Read once into a local, then checked again under the class lock, so racing threads still
        // make only one parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CalendarMessage.class) {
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

  public static CalendarMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Defaults: name is the empty string and the other three fields are null; mergeFields copies a
   * field only when it differs from these.
   */
  private String name = "";
  private GnssTimestamp timestamp;
  private VehicleIdentity error;
  private GnssTimestamp location;

  public static CalendarMessageBuilder newBuilder() {
    // createBuilder sends code 5, which case 4 answers with a CalendarMessageBuilder; the cast
    // relies on that.
    return (CalendarMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setName(CalendarMessage message, String name) {
    // A null name throws NullPointerException here, before the field is touched.
    name.getClass();
    message.name = name;
  }

  public static void setTimestamp(CalendarMessage message, GnssTimestamp timestamp) {
    timestamp.getClass();
    message.timestamp = timestamp;
  }

  public static void setError(CalendarMessage message, VehicleIdentity error) {
    error.getClass();
    message.error = error;
  }

  public static void setLocation(CalendarMessage message, GnssTimestamp location) {
    location.getClass();
    message.location = location;
  }
}
