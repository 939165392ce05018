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
}
