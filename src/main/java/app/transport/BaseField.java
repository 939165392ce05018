package app.transport;

/** The base of {@link DefaultField}. */
public abstract class BaseField {
}
