package app.transport;

/** The source that a {@link StreamOpener} opens. */
public interface StreamSource {
}
