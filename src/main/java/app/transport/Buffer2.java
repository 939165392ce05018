package app.transport;

/**
 * Bytes held in a circular list of {@link Segment}s starting at {@code head}; {@code size} counts the bytes not yet
 * read. A sink that consumes a segment takes it out of the list and gives it back to the {@link SegmentPool}.
 */
public final class Buffer2 {
  public Segment head;
  public long size;
}
