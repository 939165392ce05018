/*
 * A message holding one stop's proto. The static block builds DEFAULT_INSTANCE first, and
 * builders, getDefaultInstance and the parser all start from it. dynamicMethod answers the
 * runtime's requests by code: the switch uses method minus one, so method 7 lands on case 6 and
 * returns the shared parser. Method 2 and any unknown code fall to default and return null.
 * getProto never returns null, because an unset field reads as ItemsMessage2's default instance.
 */
package model;

import app.transport.BaseMessage;
import app.transport.DefaultInstanceParser;
import app.transport.ItemsMessage2;
import app.transport.MessageBuilder5;
import app.transport.ProtoBuilderBase;
import app.transport.MessageParser;
import app.transport.SchemaMessage;

/** Lite message of one stop still ahead of a delivery vehicle: the stop's message (position, state, tasks). */
public final class VehicleStopEntry extends BaseMessage implements SchemaMessage {
  private static final VehicleStopEntry DEFAULT_INSTANCE;
  /**
   * volatile lets the unlocked first read in dynamicMethod see a parser that another thread
   * published inside the lock.
   */
  private static volatile MessageParser PARSER;
  private ItemsMessage2 proto;

  /** Builder of {@link VehicleStopEntry}. */
  public static final class Builder extends ProtoBuilderBase implements SchemaMessage {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static VehicleStopEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setProto(VehicleStopEntry message, ItemsMessage2 value) {
    // Throws NullPointerException on a null value before the field is touched, so proto is never
    // set to null here.
    value.getClass();
    message.proto = value;
  }

  public final ItemsMessage2 getProto() {
    return proto == null ? ItemsMessage2.getDefaultInstance() : proto;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The array names the message's single field, proto, in the order the message info
        // expects.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"proto"});
      case 3:
        return new VehicleStopEntry();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (VehicleStopEntry.class) {
            // A second read under the lock means that threads racing past the first null check
            // still create only one parser.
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
    // This must run before any newBuilder call, because the Builder constructor passes
    // DEFAULT_INSTANCE to its superclass.
    VehicleStopEntry instance = new VehicleStopEntry();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(VehicleStopEntry.class, instance);
  }
}
