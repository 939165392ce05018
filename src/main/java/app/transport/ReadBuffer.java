package app.transport;

/** The source that a {@link FrameWriter} moves bytes from. */
public interface ReadBuffer {
}
