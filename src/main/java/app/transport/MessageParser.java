package app.transport;

/** Parser of one lite message type. */
public interface MessageParser {
  BaseMessage getDefaultInstance();
}
