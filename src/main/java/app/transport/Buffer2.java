package app.transport;

import java.io.EOFException;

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
  public void write(Buffer2 source, long byteCount) {
    long remaining = byteCount;
    while (remaining > 0) {
      Segment segment = source.head;
      int toCopy = (int) Math.min(remaining, segment.limit - segment.pos);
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

  /** The bytes held in full segments, which a sink can take without splitting a segment. */
  public long completeSegmentByteCount() {
    long result = size;
    if (result == 0) {
      return 0;
    }
    Segment tail = head.prev;
    if (tail.limit < Segment.SIZE && !tail.shared) {
      result -= tail.limit - tail.pos;
    }
    return result;
  }

  /** Removes and returns the first byte. */
  public byte readByte() throws EOFException {
    if (size == 0) {
      throw new EOFException();
    }
    Segment segment = head;
    byte b = segment.data[segment.pos++];
    size -= 1;
    if (segment.pos == segment.limit) {
      head = segment.pop();
      SegmentPool.recycle(segment);
    }
    return b;
  }

  /**
   * Moves up to {@code byteCount} bytes into {@code sink} at {@code offset}, from one segment at most; returns how
   * many, or -1 when the buffer is empty.
   */
  public int read(int offset, int byteCount, byte[] sink) {
    Segment segment = head;
    if (segment == null) {
      return -1;
    }
    int toCopy = Math.min(byteCount, segment.limit - segment.pos);
    System.arraycopy(segment.data, segment.pos, sink, offset, toCopy);
    segment.pos += toCopy;
    size -= toCopy;
    if (segment.pos == segment.limit) {
      head = segment.pop();
      SegmentPool.recycle(segment);
    }
    return toCopy;
  }

  /** Discards the first {@code byteCount} bytes. */
  public void skip(long byteCount) throws EOFException {
    while (byteCount > 0) {
      Segment segment = head;
      if (segment == null) {
        throw new EOFException();
      }
      int toSkip = (int) Math.min(byteCount, segment.limit - segment.pos);
      segment.pos += toSkip;
      size -= toSkip;
      byteCount -= toSkip;
      if (segment.pos == segment.limit) {
        head = segment.pop();
        SegmentPool.recycle(segment);
      }
    }
  }
}
