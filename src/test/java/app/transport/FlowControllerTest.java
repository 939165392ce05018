/*
 * Connects a FlowController to a frame sink over a ByteArrayOutputStream so every written frame
 * can be compared as hex, with one stream window of 10 bytes on stream 3 whose callback adds up
 * the bytes sent. 25 bytes are sent; the test checks the first frame, what is held back and both
 * windows, then grows the stream window and checks the rest goes out.
 */
package app.transport;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** HTTP/2 outbound flow control: what the stream window can't take waits, and goes out when the window grows. */
public class FlowControllerTest {

  private int sentBytes;

  @Test
  public void dataBeyondTheWindowWaitsForTheWindowUpdate() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The supplier returns no windows, so the controller has no other streams to consider.
    FlowController flowController = new FlowController(() -> new OutboundFlowWindow[0],
        new BufferedFrameSink(new OutputStreamSink(out, new Timeout())));
    OutboundFlowWindow stream = new OutboundFlowWindow(flowController, 3, 10, new TransportStreamState() {
      @Override
      public void onSentBytes(int numBytes) {
        sentBytes += numBytes;
      }
    });
    Buffer2 source = new Buffer2();
    byte[] body = "abcdefghijklmnopqrstuvwxy".getBytes(StandardCharsets.US_ASCII);
    source.write(body, 0, body.length);

    flowController.sendData(true, stream, source, true);

    // An HTTP/2 DATA frame header with length 0x0a = 10, type 00, flags 00 and stream 3, followed
    // by the first 10 bytes of the body, all the stream window allowed.
    assertEquals("00000a" + "00" + "00" + "00000003" + hex("abcdefghij"), hex(out.toByteArray()));
    // 25 - 10 = 15 bytes wait in the stream's buffer with its window used up.
    assertEquals(15, stream.buffer.size);
    assertEquals(0, stream.window);
    // The connection window started at HTTP/2's default 65,535 and drops by the 10 bytes sent to
    // 65,525.
    assertEquals(65525, flowController.defaultStream.window);

    out.reset();
    flowController.applyWindowUpdate(stream, 100);

    // The remaining 0x0f = 15 bytes go out in one frame, and its flags byte is 01 where the first
    // frame had 00.
    assertEquals("00000f" + "00" + "01" + "00000003" + hex("klmnopqrstuvwxy"), hex(out.toByteArray()));
    assertEquals(0, stream.buffer.size);
    // 10 + 15 = 25: the callback saw both frames.
    assertEquals(25, sentBytes);
  }

  private static String hex(String text) {
    return hex(text.getBytes(StandardCharsets.US_ASCII));
  }

  private static String hex(byte[] bytes) {
    StringBuilder hex = new StringBuilder();
    for (byte b : bytes) {
      hex.append(String.format("%02x", b & 0xff));
    }
    return hex.toString();
  }
}
