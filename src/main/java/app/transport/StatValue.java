package app.transport;

/**
 * A wrapped float of the Fleet Engine messages (protobuf's FloatValue): ChannelStatsMessage, the delivery
 * vehicle's GNSS satellite status, holds the satellite's float readings (azimuth, C/N0, carrier frequency,
 * elevation) in it, and the delivery vehicle updater makes it with of(float).
 */
public final class StatValue extends BaseMessage implements MessageOrBuilder {

  private static final StatValue DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  private float value;

  public static StatValue of(float value) {
    StatValueBuilder builder = (StatValueBuilder) DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((StatValue) builder.instance).value = value;
    return (StatValue) builder.build();
  }

  public static StatValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    switch (i - 1) {
      default:
        return null;
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
      case 3:
        return new StatValue();
      case 4:
        return new StatValueBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser schema = parser;
        if (schema == null) {
          synchronized (StatValue.class) {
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
    StatValue defaultInstance = new StatValue();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(StatValue.class, defaultInstance);
  }
}
