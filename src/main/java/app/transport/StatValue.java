package app.transport;

/**
 * A wrapped 64-bit value of the Fleet Engine messages (a channel's byte and call counts, its last
 * activity): ChannelStatsMessage holds it, and the GNSS status writer makes it with of(long).
 */
public final class StatValue extends BaseMessage implements MessageOrBuilder {

  private static final StatValue DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  private long value;

  public static StatValue of(long value) {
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
