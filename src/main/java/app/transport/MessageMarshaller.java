package app.transport;

/**
 * Marshaller of one lite message type for a gRPC method: it knows the type by its default instance
 * and hands over only messages of that type.
 */
public final class MessageMarshaller {
  private final BaseMessage defaultInstance;

  public MessageMarshaller(BaseMessage defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  public final BaseMessage getMessagePrototype() {
    return defaultInstance;
  }

  /** The message itself, once it is checked to be of this marshaller's type. */
  public final BaseMessage marshal(Object message) {
    if (!defaultInstance.getClass().isInstance(message)) {
      throw new IllegalArgumentException(
          "Expected " + defaultInstance.getClass().getName() + " but got " + message);
    }
    return (BaseMessage) message;
  }
}
