/*
 * Defines a message type holding a list of entries, a boolean and a nested ConfigBody. BaseMessage
 * reaches its schema, instances, builder and parser only through dynamicMethod. The static
 * initializer creates and registers one default instance, which getDefaultInstance returns and
 * from which the parser is built.
 */
package app.transport;


public final class ConfigMessage3 extends BaseMessage implements MessageOrBuilder {

  private static final ConfigMessage3 DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  private ProtoList entries_ = BaseMessage.emptyProtobufList();
  private boolean enabled_;
  private ConfigBody config_;

  public static ConfigMessage3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    // After subtracting one, the selector maps as follows: 1 gives the byte 1, 3 the message info,
    // 4 a fresh instance, 5 a new builder, 6 the default instance and 7 the parser. A selector of
    // 2, or any other value, gives null.
    switch (i-1) {
      default:
        return null;
      case 0:
        return (byte) 1;
      case 2:
        return BaseMessage.newMessageInfo(
                DEFAULT_INSTANCE,
                "",
                new Object[]{
                  "",
                  EntryMessage.class,
                  "",
                  ""});
      case 3:
        return new ConfigMessage3();
      case 4:
        return new ConfigMessage3Builder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser schema = parser;
        if (schema == null) {
          synchronized (ConfigMessage3.class) {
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
    ConfigMessage3 message = new ConfigMessage3();
    DEFAULT_INSTANCE = message;
    BaseMessage.registerDefaultInstance(ConfigMessage3.class, ConfigMessage3.DEFAULT_INSTANCE);
  }
}
