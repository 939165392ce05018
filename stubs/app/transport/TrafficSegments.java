// Stand-in for a Fleet Engine lite message as the Driver SDK copies it (not in the tree): the traffic rendering of a
// route segment, its road stretches (EnumValue) in order. Like the tree's messages, it registers a blank schema.
package app.transport;

import java.util.List;

public final class TrafficSegments extends BaseMessage implements SchemaMessage {
  private static volatile MessageParser PARSER;
  private static final TrafficSegments DEFAULT_INSTANCE;
  private ProtoList segments_ = emptyProtobufList();

  static {
    TrafficSegments defaultInstance = new TrafficSegments();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(TrafficSegments.class, defaultInstance);
  }

  public static TrafficSegmentsBuilder newBuilder() {
    return (TrafficSegmentsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static TrafficSegments getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void addAllSegments(TrafficSegments message, Iterable<?> values) {
    if (!message.segments_.isMutable()) {
      message.segments_ = BaseMessage.mutableCopy(message.segments_);
    }
    ProtoSerializer.addAll(values, message.segments_);
  }

  public final List<?> getSegments() {
    return segments_;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new TrafficSegments();
      case 4:
        return new TrafficSegmentsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (TrafficSegments.class) {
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
