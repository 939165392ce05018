package app.transport;

/**
 * A Fleet Engine lite message that the first commit names but does not hold; TokenRequest holds it
 * (its payload field) and shows no field of it, so it has none; its builder DefaultRequest (a
 * builder of extendable messages) shows that it is extendable.
 */
public final class RequestPayload extends ExtendableMessage implements SchemaMessage {
  private static final RequestPayload DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    RequestPayload defaultInstance = new RequestPayload();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(RequestPayload.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg, Object result) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new RequestPayload();
      case 4:
        return new DefaultRequest();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (RequestPayload.class) {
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

  public static RequestPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
