/*
 * Defines a message type holding one repeated field whose entries are Credentials.
 * getDefaultInstance and getInstance both return the default instance that the static initializer
 * creates and registers, and dynamicMethod serves the schema, instances, builder and parser to
 * BaseMessage.
 */
package app.transport;

public final class ListMessage extends BaseMessage implements MessageOrBuilder {

  private static final ListMessage DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  /**
   * Starts as the list from BaseMessage.emptyProtobufList, so a fresh instance has no items.
   */
  private ProtoList items_ = BaseMessage.emptyProtobufList();

  public static ListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ListMessage getInstance(){
    return DEFAULT_INSTANCE;
  }

  public final ProtoList getItems(){
    // Returns the field itself rather than a copy, so callers see the very list this message
    // holds.
    return items_;
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    switch (i-1) {
      default:
        return null;
      case 0:
        return (byte) 1;
      case 2:
        return BaseMessage.newMessageInfo(
                DEFAULT_INSTANCE,
                "",
                new Object[]{"", Credentials.class});
      case 3:
        return new ListMessage();
      case 4:
        return new ListMessageBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser schema = parser;
        if (schema == null) {
          synchronized (ListMessage.class) {
            schema = parser;
            if (schema == null) {
              schema = new DefaultInstanceParser(DEFAULT_INSTANCE);
              parser = schema;
            }
          }
        }
        return schema;
    }
  }

  static {
    ListMessage message = new ListMessage();
    DEFAULT_INSTANCE = message;
    BaseMessage.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
  }
}
