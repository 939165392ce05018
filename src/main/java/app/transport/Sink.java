package app.transport;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Receives bytes: {@link #write} moves {@code byteCount} bytes out of the source buffer into this sink. */
public interface Sink extends Closeable, Flushable {
  void write(Buffer2 source, long byteCount) throws IOException;

  @Override
  void flush() throws IOException;

  @Override
  void close() throws IOException;
}
