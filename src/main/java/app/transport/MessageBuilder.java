package app.transport;

/** What a {@link ProtoMessage} hands out as its encoded form and a field merges into ({@link MessageBuilder3}). */
public interface MessageBuilder extends MessageOrBuilder {
  /** Merges the set fields of message, of the builder's type, into the builder. */
  MessageBuilder mergeFrom3(ProtoMessage message);

  /** Merges the message that input holds into the builder. */
  MessageBuilder mergeFrom2(CodedInputStream input, MessageRegistry registry) throws java.io.IOException;

  Object buildPartial();
}
