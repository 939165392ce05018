package app.transport;

/**
 * A message with a microsecond time and a count, read through getters and written through static
 * setters that take the target message. New builders come from the shared default instance.
 * dynamicMethod dispatches the framework operations and builds its message info directly as a
 * RawMessageInfo.
 */
public final class TimestampMessage extends
    BaseMessage implements
    SchemaMessage {
  private int bitField;

  private long timeMicros;

  private int count;

  public final int getCount() {
    return count;
  }

  public final long getTimeMicros() {
    return timeMicros;
  }

  /**
   * The value is written straight into the field without changing bitField; the setter is static,
   * so the target message is passed in.
   */
  public static void setCount(TimestampMessage message, int value) {
    message.count = value;
  }

  public static void setTimeMicros(TimestampMessage message, long value) {
    message.timeMicros = value;
  }

  public static EventBuilder newBuilder() {
    // The cast succeeds only if the builder created from the default instance is an EventBuilder.
    return (EventBuilder) TimestampMessage.DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(
      int method, Object a, Object b) {
    // Codes start at 1, so case 0 answers code 1. Case 2 returns message info, and cases 3 to 6
    // give a new message, an EventBuilder, the default instance and the lazily created parser;
    // other codes return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
          Object[] objects = new Object[] { "", "", };
          java.lang.String info = "";
          return new RawMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new TimestampMessage();
      case 4:
        return new EventBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
          // The volatile field lets later calls skip the lock, and the second check under the
          // class lock stops concurrent first calls from publishing two parsers.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (TimestampMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceParser(
                    DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    return null;
  }

  private static final TimestampMessage DEFAULT_INSTANCE;

  static {
    TimestampMessage defaultInstance = new TimestampMessage();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(TimestampMessage.class,
                                     defaultInstance);
  }

  public static TimestampMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser PARSER;

  /**
   * Returns the same shared instance as getDefaultInstance.
   */
  public static TimestampMessage getDefault() {
    return DEFAULT_INSTANCE;
  }
}
