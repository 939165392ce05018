package app.transport;

/**
 * A piece of a buffer: bytes {@code pos..limit} of {@code data}, linked to the segments before and after it.
 * {@code shared} segments share their array with another and are never pooled; {@code size} is the byte count
 * that {@link SegmentPool} keeps on a pooled head.
 */
public final class Segment {
  public static final int SIZE = 8192;

  public final byte[] data;
  public int pos;
  public int limit;
  public final boolean shared;
  public int size;
  public Segment next;
  public Segment prev;

  public Segment() {
    this(new byte[SIZE], 0, 0, false);
  }

  public Segment(byte[] data, int pos, int limit, boolean shared) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
  }

  /** Takes this segment out of its buffer's circular list; returns the one after it, or null if it was alone. */
  public Segment pop() {
    Segment result = next != this ? next : null;
    prev.next = next;
    next.prev = prev;
    next = null;
    prev = null;
    return result;
  }
}
