/*
 * Holds a delivery task's planned point as a lite message. The class initializer creates
 * DEFAULT_INSTANCE and registers it. Builders start from that instance. dynamicMethod answers the
 * runtime's requests by number: the schema, a new message, a builder, the default instance and a
 * lazily built shared parser. The point is written only through the static setter. getPoint
 * returns DoubleMessage's default instance when the point was never set.
 */
package transport;

import app.transport.BaseMessage;
import app.transport.DefaultInstanceParser;
import app.transport.DoubleMessage;
import app.transport.MessageParser;
import app.transport.ProtoBuilderBase;
import app.transport.SchemaMessage;

/** Lite message of a delivery task's planned location: the point the vehicle goes to. */
public final class PlannedLocation extends BaseMessage implements SchemaMessage {
  private static final PlannedLocation DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private DoubleMessage point;

  /** Builder of {@link PlannedLocation}. */
  public static final class Builder extends ProtoBuilderBase implements SchemaMessage {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static ProtoBuilderBase newBuilder() {
    return (ProtoBuilderBase) DEFAULT_INSTANCE.createBuilder();
  }

  public static PlannedLocation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setPoint(PlannedLocation message, DoubleMessage value) {
    // getClass() throws NullPointerException on null, so a null point is never stored and the
    // previous value stays.
    value.getClass();
    message.point = value;
  }

  public final DoubleMessage getPoint() {
    return point == null ? DoubleMessage.getDefaultInstance() : point;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The code is shifted down by one before matching. Method 7 becomes case 6 and returns the
    // parser. Method 2 becomes 1, matches no case and returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"point"});
      case 3:
        return new PlannedLocation();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (PlannedLocation.class) {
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

  static {
    PlannedLocation instance = new PlannedLocation();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(PlannedLocation.class, instance);
  }
}
