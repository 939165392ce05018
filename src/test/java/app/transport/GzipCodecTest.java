/*
 * Covers the two jobs of GzipCodec.INSTANCE: compressing a message through the transport's sink
 * and source stream adapters, and percent-encoding status text through compress and decompress.
 * The first test compresses into a WritableBuffer and reads it back; the second checks the exact
 * escaped text.
 */
package app.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The copy's gzip codec: messages compressed and read back, status messages percent-encoded and decoded. */
public class GzipCodecTest {

  @Test
  public void messageReadBackFromItsGzipEncoding() throws Exception {
    byte[] message = "vehicle car-1 at 52.52,13.40; vehicle car-1 at 52.52,13.41".getBytes(StandardCharsets.UTF_8);
    WritableBuffer buffer = new WritableBuffer();
    // The stream is closed before buffer.toByteArray() is read, so anything it holds back until
    // close is in the buffer.
    try (OutputStream out = GzipCodec.INSTANCE.openOutputStream(new SinkOutputStream(buffer))) {
      out.write(message);
    }

    ByteArrayOutputStream read = new ByteArrayOutputStream();
    try (InputStream in = GzipCodec.INSTANCE.openInputStream(
        new SourceInputStream(new ByteArrayInputStream(buffer.toByteArray())))) {
      in.transferTo(read);
    }
    assertEquals("gzip", GzipCodec.INSTANCE.getMessageEncoding());
    assertArrayEquals(message, read.toByteArray());
  }

  @Test
  public void statusMessageEscapesOnlyWhatAsciiHeadersCannotCarry() {
    byte[] encoded = GzipCodec.INSTANCE.compress("Fahrt für 50%");

    // "ü" becomes its two UTF-8 bytes, %C3%BC, and "%" itself becomes %25 so it cannot be mistaken
    // for an escape; letters, digits and the space stay as they are.
    assertEquals("Fahrt f%C3%BCr 50%25", new String(encoded, StandardCharsets.US_ASCII));
    assertEquals("Fahrt für 50%", GzipCodec.INSTANCE.decompress(encoded));
    // Text with no escapes decodes to itself.
    assertEquals("plain", GzipCodec.INSTANCE.decompress("plain".getBytes(StandardCharsets.US_ASCII)));
  }
}
