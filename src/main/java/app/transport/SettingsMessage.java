package app.transport;

public final class SettingsMessage extends BaseMessage implements SchemaMessage {
  private static final SettingsMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private GnssTimestamp startTime;
  private GnssTimestamp endTime;
  private GnssTimestamp boundTime;
  private GnssTimestamp extraTime;
  private ConfigMessage primaryLevel;
  private ConfigMessage primaryMark;
  private ConfigMessage secondaryLevel;
  private ConfigMessage secondaryMark;
  private ConfigMessage tailLevel;
  private DoubleMessage origin;
  private DoubleMessage pivot;
  private DoubleMessage bound;
  private DoubleMessage extraOrigin;
  private EntryList entries;
  private RangeMessage primaryRange;
  private RangeMessage secondaryRange;
  private RangeMessage lastRange;
  private RangeMessage tailRange;
  private RangeMessage quaternaryRange;
  private RangeMessage tertiaryRange;
  private RangeMessage quinaryRange;
  private RangeMessage senaryRange;
  private RangeMessage septenaryRange;
  private RangeMessage octonaryRange;
  private RangeMessage nonaryRange;
  private RangeMessage extraRange;
  private FlagMessage2 primaryFlag;
  private FlagMessage2 secondaryFlag;
  private int primaryMode;
  private int secondaryMode;
  private int tailMode;
  private GnssTimestamp fallback;
  private boolean enabled;

  public static void setQuinaryRange(SettingsMessage message, RangeMessage value) {
    value.getClass();
    message.quinaryRange = value;
  }

  public static void setSeptenaryRange(SettingsMessage message, RangeMessage value) {
    value.getClass();
    message.septenaryRange = value;
  }

  public static void setOctonaryRange(SettingsMessage message, RangeMessage value) {
    value.getClass();
    message.octonaryRange = value;
  }

  public static void setNonaryRange(SettingsMessage message, RangeMessage value) {
    value.getClass();
    message.nonaryRange = value;
  }

  public static void setPrimaryMode(SettingsMessage message, ModeValue value) {
    message.primaryMode = value.getNumber();
  }

  public static void setPrimaryFlag(SettingsMessage message, FlagMessage2 value) {
    value.getClass();
    message.primaryFlag = value;
  }

  public static void setSecondaryFlag(SettingsMessage message, FlagMessage2 value) {
    value.getClass();
    message.secondaryFlag = value;
  }

  public static void setPrimaryMark(SettingsMessage message, ConfigMessage value) {
    value.getClass();
    message.primaryMark = value;
  }

  public static void setSecondaryMark(SettingsMessage message, ConfigMessage value) {
    value.getClass();
    message.secondaryMark = value;
  }

  public static void setSecondaryMode(SettingsMessage message, ModeValue value) {
    message.secondaryMode = value.getNumber();
  }

  public static void setExtraRange(SettingsMessage message, RangeMessage value) {
    value.getClass();
    message.extraRange = value;
  }

  public static void setSecondaryRange(SettingsMessage message, RangeMessage value) {
    value.getClass();
    message.secondaryRange = value;
  }

  public static void setTailRange(SettingsMessage message, RangeMessage value) {
    value.getClass();
    message.tailRange = value;
  }

  public static void setTailLevel(SettingsMessage message, ConfigMessage value) {
    value.getClass();
    message.tailLevel = value;
  }

  public static void setTailMode(SettingsMessage message, ModeValue value) {
    message.tailMode = value.getNumber();
  }

  public static void setLastRange(SettingsMessage message, RangeMessage value) {
    value.getClass();
    message.lastRange = value;
  }

  public static SettingsMessageBuilder newBuilder() {
    MessageBuilder5 builder = ((SettingsMessage) DEFAULT_INSTANCE).createBuilder();
    return (SettingsMessageBuilder) builder;
  }

  public static void setPrimaryLevel(SettingsMessage message, ConfigMessage value) {
    value.getClass();
    message.primaryLevel = value;
  }

  public static void setQuaternaryRange(SettingsMessage message, RangeMessage value) {
    value.getClass();
    message.quaternaryRange = value;
  }

  public final GnssTimestamp getFallback() {
    GnssTimestamp current = this.fallback;
    if (current == null) {
      return GnssTimestamp.getDefaultInstance();
    } else {
      return current;
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    Object result;
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
      default:
        result = null;
        break;
      case 2:
        String info = "";
        Object[] fields = new Object[]{info, info, info, info, info, info, info, info, info, info, info,
                info, info, info, info, info, info, info, info, info, info, info,
                info, info, info, info, info, info, info, info, info, info, info};
        SettingsMessage defaultInstance = DEFAULT_INSTANCE;
        result = newMessageInfo(defaultInstance, info, fields);
        break;
      case 3:
        result = new SettingsMessage();
        break;
      case 4:
        SettingsMessageBuilder builder = new SettingsMessageBuilder(0);
        result = builder;
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        MessageParser parser = PARSER;
        result = parser;
        if (parser == null) {
          synchronized (SettingsMessage.class) {
            parser = PARSER;
            result = parser;
            if (parser == null) {
              SettingsMessage instance = DEFAULT_INSTANCE;
              parser = new DefaultInstanceParser(instance);
              PARSER = parser;
              result = parser;
            }
          }
        }
    }

    return result;
  }

  public static void setStartTime(SettingsMessage message, GnssTimestamp value) {
    message.startTime = value;
  }

  public static void setPivot(SettingsMessage message, DoubleMessage value) {
    message.pivot = value;
  }

  public static void setEndTime(SettingsMessage message, GnssTimestamp value) {
    message.endTime = value;
  }

  public static void setBound(SettingsMessage message, DoubleMessage value) {
    message.bound = value;
  }

  public static void setBoundTime(SettingsMessage message, GnssTimestamp value) {
    message.boundTime = value;
  }

  public static void setEntries(SettingsMessage message, EntryList value) {
    message.entries = value;
  }

  public static void setExtraOrigin(SettingsMessage message, DoubleMessage value) {
    message.extraOrigin = value;
  }

  public static void setExtraTime(SettingsMessage message, GnssTimestamp value) {
    message.extraTime = value;
  }

  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SettingsMessage getDefaultInstance2() {
    return DEFAULT_INSTANCE;
  }

  public static void setOrigin(SettingsMessage message, DoubleMessage value) {
    message.origin = value;
  }

  static {
    SettingsMessage instance = new SettingsMessage();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(SettingsMessage.class, instance);
  }
}
