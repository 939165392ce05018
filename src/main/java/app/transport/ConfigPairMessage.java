package app.transport;

/**
 * A message with a bit field and two nested setting messages whose framework operations are
 * dispatched by number through dynamicMethod. The shared default instance is built and registered
 * with BaseMessage when the class loads. The parser tied to that instance is created only on first
 * request.
 */
public final class ConfigPairMessage extends BaseMessage implements SchemaMessage {

  private int bitField;

  private SettingMessage settingA;

  private CounterMessage settingB;

  public static ConfigPairMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser PARSER;

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    // Operation codes start at 1, so code 1 lands in case 0. Cases 3 and 4 create a new message
    // and a ConfigPairMessageBuilder; cases 5 and 6 hand out shared objects; any other code
    // returns null.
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
        return new ConfigPairMessage();
      case 4:
        return new ConfigPairMessageBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // This is double-checked locking. The volatile read skips the lock once PARSER is set, and
        // the recheck under the class lock stops two threads from each creating and publishing a
        // parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ConfigPairMessage.class) {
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

  private static final ConfigPairMessage DEFAULT_INSTANCE;

  static {
    // Because registration runs in the static initializer, the default instance exists before any
    // caller can reach getDefaultInstance.
    ConfigPairMessage defaultInstance = new ConfigPairMessage();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(
        ConfigPairMessage.class, defaultInstance);
  }
}
