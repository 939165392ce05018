package app.transport;

/**
 * A message with a list field and a text field, which the constructor sets to empty values, with
 * framework operations dispatched through dynamicMethod. A default instance is registered with
 * BaseMessage at class load, and a shared parser is created on first request.
 */
public final class TextListMessage extends BaseMessage implements
    SchemaMessage {

  public TextListMessage() {
    items = emptyProtobufList();
    text = "";
  }

  private int bitField;

  private ProtoList items;

  private String text;

  @Override
  public final Object dynamicMethod(
      int method, Object a, Object b) {
    // Codes are one-based: 1 yields the byte 1, 3 the message info, 4 a new message, 5 a
    // TextListMessageBuilder, 6 the default instance and 7 the parser. Code 2 and any unlisted
    // code return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 2:
        Object[] objects = new Object[] {"", "", ""};
        return BaseMessage.newMessageInfo(
            DEFAULT_INSTANCE, "", objects);

      case 3:
        return new TextListMessage();

      case 4:
        return new TextListMessageBuilder(0);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        // The volatile PARSER read avoids the lock after the first creation, and the locked
        // recheck ensures only one parser is ever assigned.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TextListMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    return null;
  }

  private static final TextListMessage DEFAULT_INSTANCE;

  static {
    TextListMessage defaultInstance = new TextListMessage();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(
        TextListMessage.class, defaultInstance);
  }

  public static TextListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser PARSER;

  /**
   * Returns the same shared instance as getDefaultInstance.
   */
  public static TextListMessage getDefault() {
    return DEFAULT_INSTANCE;
  }
}
