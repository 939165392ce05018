/*
 * Message carrying a route header, a name, a sequence number and start and end timestamps. It has
 * a shared default instance registered when the class loads and a parser created lazily, and its
 * static setters write fields directly on a given instance.
 */
package app.transport;

public final class RequestMessage extends BaseMessage implements SchemaMessage {
  private static final RequestMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private RouteRequest header;
  private String name;
  private long sequence;
  private GnssTimestamp startTime;
  private GnssTimestamp endTime;

  /**
   * The name starts as the empty string rather than null; the other fields keep Java defaults.
   */
  public RequestMessage() {
    this.name = "";
  }

  public static RequestBuilder3 newBuilder() {
    return (RequestBuilder3) ((RequestMessage) DEFAULT_INSTANCE).createBuilder();
  }

  public static RequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RequestMessage getDefaultInstance2() {
    return DEFAULT_INSTANCE;
  }

  /**
   * value.getClass() throws NullPointerException on null before the field is touched, so a null
   * header is never stored; setName guards the name the same way.
   */
  public static void setHeader(RequestMessage body, RouteRequest value) {
    value.getClass();
    body.header = value;
  }

  public static void setName(RequestMessage body, String value) {
    value.getClass();
    body.name = value;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    Object result;
    // Same numbered requests as the other messages; request 3 returns schema info with five
    // entries, matching the five instance fields.
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
      default:
        result = null;
        break;
      case 2:
        String info = "";
        Object[] fields = new Object[]{info, info, info, info, info};
        RequestMessage defaultInstance = DEFAULT_INSTANCE;
        result = newMessageInfo(defaultInstance, "", fields);
        break;
      case 3:
        result = new RequestMessage();
        break;
      case 4:
        RequestBuilder3 builder = new RequestBuilder3(0);
        result = builder;
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        MessageParser parser = PARSER;
        result = parser;
        if (parser == null) {
          // The second read under the lock keeps two threads from each installing a parser.
          synchronized (RequestMessage.class) {
            parser = PARSER;
            result = parser;
            if (parser == null) {
              RequestMessage instance = DEFAULT_INSTANCE;
              parser = new DefaultInstanceParser(instance);
              PARSER = parser;
              result = parser;
            }
          }
        }
    }

    return result;
  }

  static {
    RequestMessage instance = new RequestMessage();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(RequestMessage.class, instance);
  }
}
