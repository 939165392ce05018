package app.transport;

import java.io.IOException;

/** Stand-in for the HTTP/2 frame writer as the OkHttp copy's outbound flow control calls it. */
public interface FrameSink {
  /** The largest payload one {@link #data} call may carry. */
  int maxDataLength();

  /** Writes one DATA frame of {@code length} bytes taken from {@code source}. */
  void data(boolean outFinished, int streamId, Buffer2 source, int length) throws IOException;

  void flush() throws IOException;
}
