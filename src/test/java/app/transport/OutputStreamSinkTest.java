package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Writing a segmented buffer to a stream: segments are consumed in order and a partly written one stays at the head. */
public class OutputStreamSinkTest {

  private static Buffer2 buffer(String... parts) {
    Buffer2 buffer = new Buffer2();
    Segment first = null;
    for (String part : parts) {
      byte[] data = part.getBytes(StandardCharsets.US_ASCII);
      // The test's own arrays, not the pool's: shared, so that a consumed segment is not pooled for later writes.
      Segment segment = new Segment(data, 0, data.length, true);
      if (first == null) {
        first = segment;
        segment.next = segment;
        segment.prev = segment;
      } else {
        segment.prev = first.prev;
        segment.next = first;
        first.prev.next = segment;
        first.prev = segment;
      }
      buffer.size += data.length;
    }
    buffer.head = first;
    return buffer;
  }

  @Test
  public void writtenBytesLeaveTheBufferInOrder() throws IOException {
    Buffer2 buffer = buffer("abc", "de");
    Segment second = buffer.head.next;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new OutputStreamSink(out, new Timeout()).write(buffer, 4);
    assertEquals("abcd", out.toString("US-ASCII"));
    assertEquals(1, buffer.size);
    assertSame(second, buffer.head);
    assertEquals(1, second.pos);
  }

  @Test
  public void writingMoreThanIsBufferedIsRejected() {
    Buffer2 buffer = buffer("abc");
    OutputStreamSink sink = new OutputStreamSink(new ByteArrayOutputStream(), new Timeout());
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> sink.write(buffer, 4));
    assertEquals(3, buffer.size);
  }
}
