package app.transport;

/** What a lite message and its builder both answer. */
public interface MessageOrBuilder extends SchemaMessage {
}
