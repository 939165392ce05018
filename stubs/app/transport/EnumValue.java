// Stand-in for a Fleet Engine lite message as the Driver SDK copies it (not in the tree): one stretch of the traffic
// along the vehicle's current route segment: its style (kind), where it starts (major, meters from the segment's start)
// and its length (minor, meters). Like the tree's messages, it registers a blank schema.
package app.transport;

public final class EnumValue extends BaseMessage implements SchemaMessage {
  private static volatile MessageParser PARSER;
  private static final EnumValue DEFAULT_INSTANCE;
  private int kind_;
  private int major_;
  private int minor_;

  static {
    EnumValue defaultInstance = new EnumValue();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(EnumValue.class, defaultInstance);
  }

  public static EnumValueBuilder newBuilder() {
    return (EnumValueBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static EnumValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setKind(EnumValue message, int value) {
    message.kind_ = value;
  }

  public final int getKindValue() {
    return kind_;
  }

  public static void setMajor(EnumValue message, int value) {
    message.major_ = value;
  }

  public final int getMajor() {
    return major_;
  }

  public static void setMinor(EnumValue message, int value) {
    message.minor_ = value;
  }

  public final int getMinor() {
    return minor_;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new EnumValue();
      case 4:
        return new EnumValueBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (EnumValue.class) {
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
