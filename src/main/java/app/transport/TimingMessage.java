package app.transport;

/**
 * A Fleet Engine lite message that the first commit names but does not hold; its only user is
 * TransitConfig2 (its timing field), which shows no field of it, so it has none; nothing builds
 * it, so it has no builder.
 */
public final class TimingMessage extends BaseMessage implements SchemaMessage {
  private static final TimingMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    TimingMessage defaultInstance = new TimingMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(TimingMessage.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg, Object result) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new TimingMessage();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TimingMessage.class) {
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

  public static TimingMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
