package app.transport;

/** A step of a retriable stream kept in its buffer and replayed on each substream that the stream drains. */
public interface SubstreamHandler {
    void onEvent(Substream substream);
}
