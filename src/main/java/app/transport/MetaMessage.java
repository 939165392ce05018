/*
 * Holds one stop-metadata message with an optional position; the static block creates and
 * registers the shared default instance that newBuilder, getDefaultInstance and dynamicMethod
 * start from or return.
 */
package app.transport;

/**
 * The metadata of a vehicle stop's message (ItemsMessage2): the stop's position, which the Driver
 * SDK's VehicleStop writes when it turns a stop into its message.
 */
public final class MetaMessage extends BaseMessage implements MessageOrBuilder {

  private static final MetaMessage DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  private DoubleMessage position;

  public static MetaMessageBuilder newBuilder() {
    return (MetaMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static MetaMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setPosition(MetaMessage instance, DoubleMessage position) {
    // Calling getClass on the argument throws NullPointerException for null before the field is
    // touched, so this never stores null.
    position.getClass();
    instance.position = position;
  }

  public final DoubleMessage getPosition() {
    // An unset position reads as DoubleMessage's default instance, never as null.
    return position == null ? DoubleMessage.getDefaultInstance() : position;
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    // The code minus one picks the answer: 0 gives the byte 1, 2 the schema info, 3 a fresh empty
    // message, 4 a new builder, 5 the shared default, 6 the parser; anything else gives null.
    switch (i - 1) {
      default:
        return null;
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
      case 3:
        return new MetaMessage();
      case 4:
        return new MetaMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile read skips the lock once a parser exists, and the recheck under the class
        // lock stops two threads from each publishing one.
        MessageParser schema = parser;
        if (schema == null) {
          synchronized (MetaMessage.class) {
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
    MetaMessage defaultInstance = new MetaMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(MetaMessage.class, defaultInstance);
  }
}
