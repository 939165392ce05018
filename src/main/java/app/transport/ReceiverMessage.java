package app.transport;

/**
 * A Fleet Engine lite message that the first commit names but does not hold; its only user is
 * ResponseMessage (its receiver field), which shows no field of it, so it has none; nothing builds
 * it, so it has no builder.
 */
public final class ReceiverMessage extends BaseMessage implements SchemaMessage {
  private static final ReceiverMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    ReceiverMessage defaultInstance = new ReceiverMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ReceiverMessage.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg, Object result) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new ReceiverMessage();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ReceiverMessage.class) {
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

  public static ReceiverMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
