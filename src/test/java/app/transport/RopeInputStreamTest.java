/*
 * Reads a rope built from "ab" and a nested join of "cd" and "e" through a stream, checking bulk
 * read, end of stream, skip and mark/reset.
 */
package app.transport;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Reading bytes held as joined pieces: in order across the joins, with skip and mark/reset by position. */
public class RopeInputStreamTest {

  private static ByteData piece(String text) {
    byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
    return ByteData.copyFrom(0, bytes.length, bytes);
  }

  private static ConcatByteString rope() {
    // Nesting the right side makes the stream cross two joins, one of them inside a sub-rope.
    return new ConcatByteString(piece("ab"), new ConcatByteString(piece("cd"), piece("e")));
  }

  @Test
  public void piecesAreReadLeftToRightAcrossTheirJoins() throws IOException {
    RopeInputStream in = new RopeInputStream(rope());
    byte[] buffer = new byte[8];
    // One bulk read returns all 5 bytes though they sit in three pieces; the 8-byte request is cut
    // to what is left.
    assertEquals(5, in.read(buffer, 0, 8));
    assertEquals("abcde", new String(buffer, 0, 5, StandardCharsets.US_ASCII));
    // Both read forms report -1 once all 5 bytes are consumed.
    assertEquals(-1, in.read());
    assertEquals(-1, in.read(buffer, 0, 8));
  }

  @Test
  public void resetReturnsToTheMarkedPosition() throws IOException {
    RopeInputStream in = new RopeInputStream(rope());
    assertEquals('a', in.read());
    in.mark(0);
    assertEquals(2, in.skip(2));
    assertEquals('d', in.read());
    in.reset();
    // Reset puts the position back at 1, so 4 of the 5 bytes remain.
    assertEquals(4, in.available());
    assertEquals('b', in.read());
  }
}
