package app.transport;

/**
 * A message holding a bit field and a count, with framework operations dispatched through
 * dynamicMethod. One default instance is registered with BaseMessage at class load, and a single
 * parser bound to it is created lazily and shared by all callers.
 */
public final class CounterMessage2 extends BaseMessage implements SchemaMessage {
  private int bitField;

  private int count;

  public static CounterMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser PARSER;

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 2:
        // Unlike the other entries, the third element is ValidityCheck.INSTANCE rather than a
        // string; it goes to newMessageInfo together with the default instance.
        Object[] objects = new Object[] {"", "", ValidityCheck.INSTANCE};
        return BaseMessage.newMessageInfo(
            DEFAULT_INSTANCE, "", objects);

      case 3:
        return new CounterMessage2();

      case 4:
        // Builder requests get a LazyBuilder constructed with 1.
        return new LazyBuilder(1);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        // The volatile read avoids locking after the first creation, and the locked recheck makes
        // sure only one DefaultInstanceParser is ever assigned to PARSER.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CounterMessage2.class) {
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

  private static final CounterMessage2 DEFAULT_INSTANCE;

  static {
    CounterMessage2 defaultInstance = new CounterMessage2();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(
        CounterMessage2.class, defaultInstance);
  }
}
