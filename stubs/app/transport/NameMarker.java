// Stand-in for a Driver SDK protobuf-lite message that is not in the tree: the extendable message that
// NamedMessage2's "name" extension (number 454203494) extends. No file shows a field of it, so it declares none.
package app.transport;

public final class NameMarker extends ExtendableMessage implements SchemaMessage {
  private static final NameMarker DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    NameMarker defaultInstance = new NameMarker();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(NameMarker.class, defaultInstance);
  }

  public static NameMarker getDefaultInstance() {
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
        return new NameMarker();
      case 4:
        return new LazyBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (NameMarker.class) {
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
