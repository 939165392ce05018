/*
 * A protobuf-lite message whose one static default instance is registered in the static
 * initializer before any use. That instance backs getDefaultInstance, the schema info and the
 * parser. dynamicMethod dispatches on an int code, returning a constant, a new message, a new
 * builder, the default instance or the shared parser. Unknown codes return null.
 */
package app.transport;

/**
 * Protobuf-lite message with two int fields.
 */
public final class FleetMessage extends MessageBase
    implements SchemaMessage {

  private static final FleetMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  // Field names are resolved reflectively by the message schema.
  private int zze;
  private int zzf;

  static {
    DEFAULT_INSTANCE = new FleetMessage();
    registerDefaultInstance(FleetMessage.class, DEFAULT_INSTANCE);
  }

  public static FleetMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int val, Object type, Object argument) {
    String info;
    switch (val) {
      case 1:
        return (byte) 1;
      case 3:
        final Object objs[] =
            new Object[] {
              "",
              "",
              ValueValidator.INSTANCE,
            };
        info = "";
        return MessageBase.newMessageInfo(DEFAULT_INSTANCE, info, objs);
      case 4:
        return new FleetMessage();
      case 5:
        return new FleetMessageBuilder(0);
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        {
          // Double-checked locking on the volatile PARSER field. The lock is taken only while no
          // parser exists, and the second read inside it stops two threads from each installing
          // their own parser.
          MessageParser parser = FleetMessage.PARSER;
          if (null == parser) {
            synchronized (FleetMessage.class) {
              parser = FleetMessage.PARSER;
              if (null == parser) {
                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                FleetMessage.PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
    }
    return null;
  }
}
