/*
 * Feeds header lists to an HpackEncoder writing into a Buffer2, then drains the buffer through an
 * OutputStreamSink to compare hex. Blocks encoded one after another share the encoder's dynamic
 * table, so the second block's expected bytes depend on what the first one added; tableSize and
 * entryCount show the table between calls.
 */
package app.transport;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/** HPACK header blocks as RFC 7541 Appendix C.3 gives them (no Huffman coding), and the dynamic table between them. */
public class HpackEncoderTest {

  private static String written(Buffer2 buffer) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Writing buffer.size bytes drains the buffer, so the next call sees only the next block.
    new OutputStreamSink(out, new Timeout()).write(buffer, buffer.size);
    StringBuilder hex = new StringBuilder();
    for (byte b : out.toByteArray()) {
      hex.append(String.format("%02x", b & 0xff));
    }
    return hex.toString();
  }

  @Test
  public void requestsOfAppendixC3ReuseTheDynamicTable() throws IOException {
    Buffer2 out = new Buffer2();
    HpackEncoder encoder = new HpackEncoder(out);

    encoder.encode(Arrays.asList(new HpackHeader(":method", "GET"), new HpackHeader(":scheme", "http"),
        new HpackHeader(":path", "/"), new HpackHeader(":authority", "www.example.com")));
    assertEquals("828684410f7777772e6578616d706c652e636f6d", written(out));
    assertEquals(57, encoder.tableSize);

    encoder.encode(Arrays.asList(new HpackHeader(":method", "GET"), new HpackHeader(":scheme", "http"),
        new HpackHeader(":path", "/"), new HpackHeader(":authority", "www.example.com"),
        new HpackHeader("Cache-Control", "no-cache")));
    assertEquals("828684be58086e6f2d6361636865", written(out));
    // The first block's entry plus one added by the second block.
    assertEquals(2, encoder.entryCount);
  }

  @Test
  public void otherPseudoHeadersAreNotIndexed() throws IOException {
    Buffer2 out = new Buffer2();
    HpackEncoder encoder = new HpackEncoder(out);

    encoder.encode(Arrays.asList(new HpackHeader(":path", "/v1/vehicles")));

    assertEquals("040c" + "2f76312f76656869636c6573", written(out));
    // The 0c after 04 is the 12-character length of "/v1/vehicles", and nothing is added to the
    // table.
    assertEquals(0, encoder.entryCount);
  }
}
