// Stand-in for a protobuf-lite message of the Driver SDK that the tree does not hold: the type of Settings2's geometry field.
// No file shows a field of it, so it declares none; like the tree's messages it registers a blank schema.
package app.transport;

public final class GeometryMessage extends BaseMessage implements SchemaMessage {
  private static final GeometryMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    GeometryMessage defaultInstance = new GeometryMessage();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(GeometryMessage.class, defaultInstance);
  }

  public static GeometryMessage getDefaultInstance() {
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
        return new GeometryMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (GeometryMessage.class) {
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

  /** Builder of {@link GeometryMessage}. */
  public static final class Builder extends MessageBuilder5 {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
