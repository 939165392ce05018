package app.transport;

/**
 * Bytes held in a circular list of {@link Segment}s starting at {@code head}; {@code size} counts the bytes not yet
 * read. A sink that consumes a segment takes it out of the list and gives it back to the {@link SegmentPool}.
 */
public final class Buffer2 {
  public Segment head;
  public long size;

  /** Appends one byte (the low 8 bits of {@code b}). */
  public void writeByte(int b) {
    Segment tail = writableSegment(1);
    tail.data[tail.limit++] = (byte) b;
    size += 1;
  }

  /** Appends {@code byteCount} bytes of {@code source} from {@code offset}. */
  public void write(byte[] source, int offset, int byteCount) {
    int limit = offset + byteCount;
    while (offset < limit) {
      Segment tail = writableSegment(1);
      int toCopy = Math.min(limit - offset, Segment.SIZE - tail.limit);
      System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
      offset += toCopy;
      tail.limit += toCopy;
    }
    size += byteCount;
  }

  /** The tail segment with room for {@code minimumCapacity} bytes, a new one from the pool linked in if needed. */
  private Segment writableSegment(int minimumCapacity) {
    if (head == null) {
      head = SegmentPool.take();
      head.next = head;
      head.prev = head;
      return head;
    }
    Segment tail = head.prev;
    if (tail.limit + minimumCapacity > Segment.SIZE || tail.shared) {
      Segment added = SegmentPool.take();
      added.prev = tail;
      added.next = tail.next;
      tail.next.prev = added;
      tail.next = added;
      tail = added;
    }
    return tail;
  }

  /** Moves {@code byteCount} bytes from the head of {@code source} to the end of this buffer. */
  public void write(Buffer2 source, int byteCount) {
    int remaining = byteCount;
    while (remaining > 0) {
      Segment segment = source.head;
      int toCopy = Math.min(remaining, segment.limit - segment.pos);
      write(segment.data, segment.pos, toCopy);
      segment.pos += toCopy;
      source.size -= toCopy;
      remaining -= toCopy;
      if (segment.pos == segment.limit) {
        source.head = segment.pop();
        SegmentPool.recycle(segment);
      }
    }
  }
}
