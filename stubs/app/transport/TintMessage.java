// Stand-in for a Driver SDK protobuf-lite message that is not in the tree: the tint field of Settings2, built by
// LazyBuilder (kind 2). No file shows a field of it, so it declares none.
package app.transport;

public final class TintMessage extends BaseMessage implements SchemaMessage {
  private static final TintMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    TintMessage defaultInstance = new TintMessage();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(TintMessage.class, defaultInstance);
  }

  public static TintMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new TintMessage();
      case 4:
        return new LazyBuilder(2);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TintMessage.class) {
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
}
