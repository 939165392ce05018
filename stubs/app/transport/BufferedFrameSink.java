package app.transport;

import java.io.IOException;

/**
 * Stand-in for the OkHttp copy's HTTP/2 frame writer: writes DATA frames (RFC 7540 section 6.1: a 9-byte header of
 * length, type 0, END_STREAM flag and stream id, then the payload) to a {@link Sink}, at most 16384 bytes each, the
 * initial SETTINGS_MAX_FRAME_SIZE.
 */
public final class BufferedFrameSink implements FrameSink {
  private static final int TYPE_DATA = 0x0;
  private static final int FLAG_END_STREAM = 0x1;

  private final Sink sink;

  public BufferedFrameSink(Sink sink) {
    this.sink = sink;
  }

  @Override
  public int maxDataLength() {
    return 16384;
  }

  @Override
  public void data(boolean outFinished, int streamId, Buffer2 source, int length) throws IOException {
    Buffer2 header = new Buffer2();
    header.writeByte((length >>> 16) & 0xff);
    header.writeByte((length >>> 8) & 0xff);
    header.writeByte(length & 0xff);
    header.writeByte(TYPE_DATA);
    header.writeByte(outFinished ? FLAG_END_STREAM : 0);
    header.writeByte((streamId >>> 24) & 0x7f);
    header.writeByte((streamId >>> 16) & 0xff);
    header.writeByte((streamId >>> 8) & 0xff);
    header.writeByte(streamId & 0xff);
    sink.write(header, header.size);
    if (length > 0) {
      sink.write(source, length);
    }
  }

  @Override
  public void flush() throws IOException {
    sink.flush();
  }
}
