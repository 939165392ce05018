/*
 * Defines a message type with a string label, a GnssTimestamp, a TokenConfig and a DetailsMessage.
 * Static setters write the fields of a given instance directly, and newBuilder hands out builders
 * that start from the registered default instance. dynamicMethod serves the schema, instances,
 * builder and lazily created parser to BaseMessage.
 */
package app.transport;

public final class LabeledMessage extends BaseMessage implements MessageOrBuilder {

  private static final LabeledMessage DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  private String label_ = "";
  private GnssTimestamp timestamp_;
  private TokenConfig metadata_;
  private DetailsMessage details_;

  public static LabeledMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SimpleMessageBuilder newBuilder() {
    return (SimpleMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setName(LabeledMessage message, String label){
    if (label == null) {
      // Throwing null raises a NullPointerException, so a null label is rejected and label_ keeps
      // its previous value.
      throw null;
    }
    message.label_ = label;
  }

  public static void setTimestamp(LabeledMessage message, GnssTimestamp timestamp){
    // Unlike the other setters, this one has no null check, so timestamp_ can be set to null.
    message.timestamp_ = timestamp;
  }

  public static void setMetadata(LabeledMessage message, TokenConfig metadata){
    if (metadata == null) {
      // A null metadata is rejected with a NullPointerException, the same way setName handles a
      // null label.
      throw null;
    }
    message.metadata_ = metadata;
  }


  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    switch (i-1) {
      default:
        return null;
      case 0:
        return (byte) 1;
      case 2:
        return BaseMessage.newMessageInfo(
                DEFAULT_INSTANCE,
                "",
                new Object[]{"", "", "", ""});
      case 3:
        return new LabeledMessage();
      case 4:
        return new SimpleMessageBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser schema = parser;
        if (schema == null) {
          synchronized (LabeledMessage.class) {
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
    LabeledMessage message;
    message = new LabeledMessage();
    DEFAULT_INSTANCE =message;
    BaseMessage.registerDefaultInstance(LabeledMessage.class, DEFAULT_INSTANCE);
  }
}
