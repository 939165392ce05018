/*
 * Streams the bytes of a ConcatByteString by walking its leaves with a LeafIterator. The stream
 * position is always totalBytesBefore plus chunkOffset. read, skip and reset all move through
 * copyBytes or advanceIfCurrentChunkFullyRead, which switch to the next leaf only when the current
 * one is used up.
 */
package app.transport;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * An {@link InputStream} which reads the chunks of a {@link ConcatByteString} in left-to-right
 * order.
 */
public final class RopeInputStream extends InputStream {

  public final ConcatByteString source;

  /**
   * Iterator over the chunks of {@link #source}.
   */
  public LeafIterator chunkIterator;

  /**
   * The chunk currently being read from, or {@code null} once all chunks have been read.
   */
  public AbstractNode currentChunk;
  /**
   * Cached value of currentChunk.size().
   */
  public int currentChunkSize;
  /**
   * Index of the next byte to read from currentChunk.
   */
  public int chunkOffset;
  /**
   * Number of bytes in the chunks before currentChunk.
   */
  public int totalBytesBefore;
  /**
   * Position saved by {@link #mark}.
   */
  public int markPosition;

  public RopeInputStream(ConcatByteString rope) {
    super();
    source = rope;
    chunkIterator = new LeafIterator(rope);
    // The first leaf is dereferenced right away, so the rope must yield at least one leaf here.
    currentChunk = chunkIterator.nextLeaf();
    currentChunkSize = currentChunk.size();
    chunkOffset = 0;
    totalBytesBefore = 0;
  }

  @Override
  public int available() throws IOException {
    // Position is counted across all leaves, so the result is the number of bytes left in the
    // whole rope, not just in the current leaf.
    return source.totalLength - (totalBytesBefore + chunkOffset);
  }

  @Override
  public boolean markSupported() {
    return true;
  }

  @Override
  public void mark(int readlimit) {
    // readlimit is ignored because reset can always rebuild any position from the start of the
    // rope.
    markPosition = totalBytesBefore + chunkOffset;
  }

  @Override
  public synchronized void reset() {
    // Reset cannot step backwards through leaves. Instead it restarts the iterator at the first
    // leaf and discards markPosition bytes through copyBytes with a null buffer, so its cost grows
    // with the mark position.
    chunkIterator = new LeafIterator(source);
    currentChunk = chunkIterator.nextLeaf();
    currentChunkSize = currentChunk.size();
    chunkOffset = 0;
    totalBytesBefore = 0;
    copyBytes(0, markPosition, null);
  }

  @Override
  public int read() throws IOException {
    // Advancing first ensures that chunkOffset lies inside currentChunk before byteAt is called,
    // or that currentChunk is null at the end of the rope.
    advanceIfCurrentChunkFullyRead();
    if (currentChunk == null) {
      return -1;
    }
    return 0xFF & currentChunk.byteAt(chunkOffset++);
  }

  @Override
  public int read(byte[] b, int off, int len) {
    Objects.requireNonNull(b);

    if (off < 0 || len < 0 || len > b.length - off) {
      throw new IndexOutOfBoundsException();
    }

    int read = copyBytes(off, len, b);
    // A zero count means either len was 0 or the rope is exhausted. Only a zero-length request
    // made before the end returns 0; len 0 at the end still returns -1.
    if (read == 0) {
      return (len <= 0 && (totalBytesBefore + chunkOffset) != source.totalLength) ? 0 : -1;
    }
    return read;
  }

  @Override
  public long skip(long n) {
    if (n < 0) {
      throw new IndexOutOfBoundsException();
    }
    // copyBytes takes an int, so requests above Integer.MAX_VALUE are clamped and the returned
    // count can be less than n.
    int skipped = (int) (n > Integer.MAX_VALUE ? Integer.MAX_VALUE : n);
    return copyBytes(0, skipped, null);
  }

  public final void advanceIfCurrentChunkFullyRead() {
    if ((currentChunk != null) && (chunkOffset == currentChunkSize)) {
      totalBytesBefore += currentChunkSize;
      chunkOffset = 0;
      if (chunkIterator.hasNext()) {
        currentChunk = chunkIterator.nextLeaf();
        currentChunkSize = currentChunk.size();
      } else {
        currentChunk = null;
        currentChunkSize = 0;
      }
    }
  }

  /**
   * Copies up to length bytes into b starting at offset, or only advances when b is null, and
   * returns how many bytes it moved. With leaves of 3 and 5 bytes and chunkOffset at 2, a request
   * for 4 takes 1 byte, advances to the next leaf, then takes 3 and returns 4.
   */
  public final int copyBytes(int offset, int length, byte[] b) {
    int requested = length;
    while (requested > 0) {
      advanceIfCurrentChunkFullyRead();
      if (currentChunk == null) {
        break;
      } else {
        int copyLength = Math.min(currentChunkSize - chunkOffset, requested);
        if (b != null) {
          currentChunk.copyTo(b, chunkOffset, offset, copyLength);
          offset += copyLength;
        }
        chunkOffset += copyLength;
        requested -= copyLength;
      }
    }
    return length - requested;
  }
}
