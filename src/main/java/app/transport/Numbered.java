package app.transport;

/** An enum value of a message, known on the wire by its number. */
public interface Numbered {
  int getTag();
}
