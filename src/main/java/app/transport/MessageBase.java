package app.transport;

/** The lite message base under the name some messages use; see {@link BaseMessage}. */
public abstract class MessageBase extends BaseMessage {
}
