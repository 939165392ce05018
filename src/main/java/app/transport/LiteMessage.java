/*
 * Defines a message type whose default instance is registered with BaseMessage at class load. It
 * answers BaseMessage's dynamicMethod requests by operator index: it builds fresh messages and
 * builders, returns the default instance, and lazily creates one shared parser.
 */
package app.transport;

/** Lite message with a bit field and two boolean fields. */
public final class LiteMessage extends
    BaseMessage
    implements SchemaMessage {
  public LiteMessage() {
  }
  private int bitField0_;
  private boolean firstFlag_;

  private boolean secondFlag_;

  private static final LiteMessage DEFAULT_INSTANCE;
  static {
    LiteMessage defaultInstance = new LiteMessage();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(
        LiteMessage.class, defaultInstance);
  }

  public static LiteMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int operatorIndex,
      Object arg0, Object arg1) {
    switch (operatorIndex) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        Object[] objects = new Object[] {
            "",
            "",
            "",
        };
        String info =
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return new LiteMessage();
      }
      case 5: {
        return new LiteBuilder((BuilderTag) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // Double-checked locking: the volatile field lets callers skip the lock once the parser
        // exists, and re-reading it inside the lock stops two threads from each creating a parser.
        MessageParser parser = defaultParser;
        if (parser == null) {
          synchronized (LiteMessage.class) {
            parser = defaultParser;
            if (parser == null) {
              defaultParser =
                  parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      // Unlisted indices, such as 0 and 2, return null.
      default: {
        return null;
      }
    }
  }

  private static volatile MessageParser defaultParser;
}
