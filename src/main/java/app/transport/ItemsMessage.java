/*
 * Message type whose behaviour is chosen by an integer code in dynamicMethod. Depending on the
 * code, it returns an initialization flag, message info, a new instance, a builder, the shared
 * default instance, or a lazily created parser. The static block builds and registers one default
 * instance, and every instance starts with its two markers and its list empty.
 */
package app.transport;

public final class ItemsMessage extends MessageBase implements SchemaMessage {
  private static final ItemsMessage DEFAULT_INSTANCE;
  private EmptyMarker2 items;
  private EmptyMarker2 tags;
  private ProtoList options;

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    // The codes are shifted by one, so i = 1 returns the byte 1 and i = 7 returns the parser.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        Object[] objects = {"", "", ""};
        return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ItemsMessage();
      case 4:
        return new ItemsMessageBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the class, together with the volatile PARSER field, creates
        // the parser at most once even when threads race.
        MessageParser lazyMessageParser = PARSER;
        if (lazyMessageParser == null) {
          synchronized (ItemsMessage.class) {
            lazyMessageParser = PARSER;
            if (lazyMessageParser == null) {
              lazyMessageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = lazyMessageParser;
            }
          }
        }
        return lazyMessageParser;
    }
  }

  static {
    ItemsMessage itemsMessage = new ItemsMessage();
    DEFAULT_INSTANCE = itemsMessage;
    MessageBase.registerDefaultInstance(ItemsMessage.class, itemsMessage);
  }

  public static ItemsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser PARSER;

  {
    this.items = MessageBase.emptyMarker();
    this.tags = MessageBase.emptyMarker();
    this.options = MessageBase.emptyProtobufList();
  }
}
