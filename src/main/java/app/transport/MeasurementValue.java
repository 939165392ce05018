/*
 * Defines a lite message holding one double, such as a location's accuracy or speed. of(double)
 * takes a builder from the default instance, makes its instance writable, stores the value
 * directly and builds it, so each call returns a new sealed message; getValue reads the value
 * back. dynamicMethod serves the runtime the initialized flag, message info naming the value
 * field, new instances, a builder, the default instance and a lazily created parser.
 */
package app.transport;

/**
 * Lite message wrapping one double: a measured value of a location (accuracy, altitude, speed, ...),
 * written by {@link #of(double)}.
 */
public final class MeasurementValue extends BaseMessage implements SchemaMessage {
  private static final MeasurementValue DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private double value;

  public static MeasurementValue of(double value) {
    MeasurementValueBuilder builder = (MeasurementValueBuilder) DEFAULT_INSTANCE.createBuilder();
    // Does nothing while the new builder's instance is still mutable, but it keeps the direct
    // field write below from reaching a sealed instance.
    builder.copyOnWrite();
    ((MeasurementValue) builder.instance).value = value;
    return (MeasurementValue) builder.build();
  }

  public static MeasurementValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final double getValue() {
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
        return new MeasurementValue();
      case 4:
        return new MeasurementValueBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (MeasurementValue.class) {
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
    MeasurementValue instance = new MeasurementValue();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(MeasurementValue.class, instance);
  }
}
