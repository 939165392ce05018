/*
 * Defines a message type with integer mode, count, reason and flags fields and a nested
 * LocationMessage. dynamicMethod hands BaseMessage its schema, fresh instances, builder and lazily
 * built parser. The default instance that the static initializer registers is what the parser is
 * built from.
 */
package app.transport;

public final class VehicleStateMessage extends BaseMessage implements MessageOrBuilder {

  private static final VehicleStateMessage DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  private int mode_;
  private int count_;
  private int reason_;
  private LocationMessage location_;
  private int flags_;

  public static VehicleStateMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    switch (i-1) {
      default:
        return null;
      case 0:
        return (byte) 1;
      case 2:
        // Among its entries, the schema array passes ModeValidator.INSTANCE once and
        // ReasonValidator.INSTANCE twice.
        return BaseMessage.newMessageInfo(
                DEFAULT_INSTANCE,
                "",
                new Object[]{"", "",
                  ModeValidator.INSTANCE, "", ReasonValidator.INSTANCE, "", "", ReasonValidator.INSTANCE});
      case 3:
        return new VehicleStateMessage();
      case 4:
        return new VehicleStateMessageBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The same double-checked locking as in the other messages: one parser is created under
        // the class lock and published through the volatile field.
        MessageParser schema = parser;
        if (schema == null) {
          synchronized (VehicleStateMessage.class) {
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
    VehicleStateMessage vehicleStateMessage;
    vehicleStateMessage = new VehicleStateMessage();
    DEFAULT_INSTANCE = vehicleStateMessage;
    BaseMessage.registerDefaultInstance(VehicleStateMessage.class, vehicleStateMessage);
  }
}
