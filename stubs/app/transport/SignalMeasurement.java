// Stand-in for protobuf's FloatValue under the name VehicleStateReporter gives it (not in the tree): a lite message
// wrapping one float, a GNSS satellite's measured value (azimuth, C/N0, carrier frequency, elevation), written by
// of(float). Like the tree's messages it registers a blank schema.
package app.transport;

public final class SignalMeasurement extends BaseMessage implements SchemaMessage {
  private static final SignalMeasurement DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private float value;

  public static SignalMeasurement of(float value) {
    Builder builder = (Builder) DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((SignalMeasurement) builder.instance).value = value;
    return (SignalMeasurement) builder.build();
  }

  public static SignalMeasurement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final float getValue() {
    return value;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"value"});
      case 3:
        return new SignalMeasurement();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SignalMeasurement.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        return null;
    }
  }

  /** The builder of a SignalMeasurement. */
  public static final class Builder extends MessageBuilder5 {
    public Builder() {
      super(SignalMeasurement.getDefaultInstance());
    }
  }

  static {
    SignalMeasurement instance = new SignalMeasurement();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(SignalMeasurement.class, instance);
  }
}
