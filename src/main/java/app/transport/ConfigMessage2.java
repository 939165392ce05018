/*
 * Holds a batch request message made of a source header, a name and a list of items, together with
 * one shared default instance and a lazily created parser. Its static setters write the fields of
 * the message they are given directly, and getters hand back defaults where nothing is set. The
 * item list is copied into a mutable list on its first addition. dynamicMethod is the single entry
 * through which the message base creates instances, builders and the parser.
 */
package app.transport;

/**
 * The batch create-tasks request of Fleet Engine's delivery service (BatchCreateDeliveryTasksRequest), as
 * DeliveryTaskServiceClient builds it: the request header, the provider's parent name and one create request
 * (TokenRequest) per task.
 */
public final class ConfigMessage2 extends BaseMessage implements SchemaMessage {
  private static final ConfigMessage2 DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private TokenConfig source;
  private String name = "";
  private ProtoList items = BaseMessage.emptyProtobufList();

  static {
    // The default instance is created and registered when the class is initialized; the builder,
    // newBuilder, getDefaultInstance and the parser all start from it.
    ConfigMessage2 defaultInstance = new ConfigMessage2();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ConfigMessage2.class, defaultInstance);
  }

  /** Builder of {@link ConfigMessage2}. */
  public static final class Builder extends ProtoBuilderBase implements SchemaMessage {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static ConfigMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilderBase newBuilder() {
    return (ProtoBuilderBase) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setSource(ConfigMessage2 message, TokenConfig value) {
    // getClass() throws NullPointerException on a null value before anything is stored.
    value.getClass();
    message.source = value;
  }

  public static void setName(ConfigMessage2 message, String value) {
    value.getClass();
    message.name = value;
  }

  public static void addAllItems(ConfigMessage2 message, Iterable values) {
    // The initial list is the shared empty list, so an immutable list is replaced by a mutable
    // copy before values are added to it.
    if (!message.items.isMutable()) {
      message.items = BaseMessage.mutableCopy(message.items);
    }
    ProtoSerializer.addAll(values, message.items);
  }

  public final TokenConfig getSource() {
    // An unset source reads as TokenConfig's default instance, not null.
    return source == null ? TokenConfig.getDefaultInstance() : source;
  }

  public final String getName() {
    return name;
  }

  public final ProtoList getItems() {
    return items;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The operation code is shifted by one: code 1 returns the byte 1, 4 a new message, 5 a
    // builder, 6 the default instance, 7 the parser, and any other code returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new ConfigMessage2();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // PARSER is volatile, so the unlocked read sees either null or a fully built parser; the
        // second read under the class lock keeps two threads from each creating one.
        if (parser == null) {
          synchronized (ConfigMessage2.class) {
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
}
