package app.transport;

/** What a {@link ProtoMessage} hands out as its encoded form and a field merges into ({@link MessageBuilder3}). */
public interface MessageBuilder {
}
