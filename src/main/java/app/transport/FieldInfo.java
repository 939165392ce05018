package app.transport;

/** What the schema info of a message type tells: its type, presence and field number form. */
public interface FieldInfo {
  MessageOrBuilder getFieldType();

  boolean hasPresence();

  int getFieldNumber();
}
