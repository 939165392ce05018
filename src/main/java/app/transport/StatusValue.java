/*
 * Stores a name and one typed value in two fields: value holds the object and valueCase records
 * which setter last wrote it. The static setters write straight into the instance they are given;
 * StatusValueBuilder.setName calls setName after copyOnWrite. The getters return the stored value
 * only when valueCase matches their kind, and a fixed default otherwise.
 */
package app.transport;

/**
 * One named flag of a configuration update (RouteSegmentState's segments): a name and one value,
 * a long, a boolean, a double, a string or bytes. The value case numbers them 1 to 5 in that
 * order, 0 while no value is set; setting a value replaces the one set before.
 */
public final class StatusValue extends BaseMessage implements MessageOrBuilder {

  private static final StatusValue DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  private String name = "";
  /**
   * Zero until a value setter runs; each value setter overwrites both valueCase and value, so only
   * the last kind set is kept.
   */
  private int valueCase;
  private Object value;

  public static StatusValueBuilder newBuilder() {
    return (StatusValueBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static StatusValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setName(StatusValue instance, String name) {
    // getClass throws NullPointerException on a null name before the field changes; the string and
    // bytes setters check the same way.
    name.getClass();
    instance.name = name;
  }

  public static void setLongValue(StatusValue instance, long value) {
    // The long is boxed into value; getLong unboxes it only while valueCase is still 1.
    instance.valueCase = 1;
    instance.value = value;
  }

  public static void setBooleanValue(StatusValue instance, boolean value) {
    instance.valueCase = 2;
    instance.value = value;
  }

  public static void setDoubleValue(StatusValue instance, double value) {
    instance.valueCase = 3;
    instance.value = value;
  }

  public static void setStringValue(StatusValue instance, String value) {
    value.getClass();
    instance.valueCase = 4;
    instance.value = value;
  }

  public static void setBytesValue(StatusValue instance, ByteData value) {
    value.getClass();
    instance.valueCase = 5;
    instance.value = value;
  }

  public final String getName() {
    return name;
  }

  public final int getValueCaseNumber() {
    return valueCase;
  }

  public final long getLong() {
    // A getter whose kind is not the current case returns a default instead of casting: after
    // setLongValue(x, 7) then setStringValue(x, "a"), getLong gives 0L and getString gives "a".
    return valueCase == 1 ? (Long) value : 0L;
  }

  public final boolean getBool() {
    // The && short-circuits, so value is cast to Boolean only when valueCase is 2; otherwise the
    // result is false.
    return valueCase == 2 && (Boolean) value;
  }

  public final double getDouble() {
    return valueCase == 3 ? (Double) value : 0.0d;
  }

  public final String getString() {
    return valueCase == 4 ? (String) value : "";
  }

  public final ByteData getBytes() {
    return valueCase == 5 ? (ByteData) value : ByteData.EMPTY;
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    switch (i - 1) {
      default:
        return null;
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new StatusValue();
      case 4:
        return new StatusValueBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked under the class lock so racing threads store one parser.
        MessageParser schema = parser;
        if (schema == null) {
          synchronized (StatusValue.class) {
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
    StatusValue defaultInstance = new StatusValue();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(StatusValue.class, defaultInstance);
  }
}
