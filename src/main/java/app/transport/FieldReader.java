package app.transport;

/** What reads a field's values ({@link MessageBuilder3#getReader()}). */
public interface FieldReader {
}
