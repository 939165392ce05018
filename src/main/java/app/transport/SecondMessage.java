package app.transport;

/**
 * A Fleet Engine lite message that the first commit names but does not hold; its only user is
 * SecondMessageBuilder, which shows no field of it, so it has none.
 */
public final class SecondMessage extends BaseMessage implements SchemaMessage {
  private static final SecondMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    SecondMessage defaultInstance = new SecondMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(SecondMessage.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg, Object result) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new SecondMessage();
      case 4:
        return new SecondMessageBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SecondMessage.class) {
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

  public static SecondMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
