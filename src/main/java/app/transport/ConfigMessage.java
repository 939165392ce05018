/*
 * Message holding one int level, with a shared default instance registered when the class loads
 * and a parser created on first request. withLevel writes the level straight into a builder's
 * working instance before building, and dynamicMethod answers the runtime's numbered requests.
 */
package app.transport;

public final class ConfigMessage extends BaseMessage implements SchemaMessage {
  private static final ConfigMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private int level;

  public static ConfigMessageBuilder newBuilder() {
    return (ConfigMessageBuilder) ((ConfigMessage) DEFAULT_INSTANCE).createBuilder();
  }

  /**
   * Copies the builder's instance first when isMutable reports false, because the level is then
   * written directly on builder.instance rather than through a builder setter.
   */
  public static ConfigMessage withLevel(int level) {
    ConfigMessageBuilder builder = (ConfigMessageBuilder) ((ConfigMessage) DEFAULT_INSTANCE).createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }

    ConfigMessage message = (ConfigMessage) builder.instance;
    message.level = level;
    return (ConfigMessage) builder.build();
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigMessage getDefaultInstance2() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Writes in place on the given message, without the copy step that withLevel performs.
   */
  public static void setLevel(ConfigMessage message, int level) {
    message.level = level;
  }

  public final int getLevel() {
    return this.level;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    Object result;
    // Requests are numbered from 1: 1 yields byte 1, 3 schema info, 4 a new instance, 5 a builder,
    // 6 the default instance and 7 the parser; 2 and any other number yield null.
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
      default:
        result = null;
        break;
      case 2:
        String info = "";
        Object[] fields = new Object[]{info};
        RawMessageInfo schemaInfo = new RawMessageInfo(DEFAULT_INSTANCE, info, fields);
        result = schemaInfo;
        break;
      case 3:
        result = new ConfigMessage();
        break;
      case 4:
        ConfigMessageBuilder builder = new ConfigMessageBuilder(0);
        result = builder;
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // Double-checked locking on the volatile field: later calls take the unsynchronized read,
        // and the second read under the class lock stops two threads from each creating a parser.
        MessageParser parser = PARSER;
        result = parser;
        if (parser == null) {
          synchronized (ConfigMessage.class) {
            parser = PARSER;
            result = parser;
            if (parser == null) {
              ConfigMessage defaultInstance = DEFAULT_INSTANCE;
              parser = new DefaultInstanceParser(defaultInstance);
              PARSER = parser;
              result = parser;
            }
          }
        }
    }

    return result;
  }

  static {
    ConfigMessage instance = new ConfigMessage();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(ConfigMessage.class, instance);
  }
}
