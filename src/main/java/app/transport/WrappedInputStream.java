package app.transport;

import java.io.FilterInputStream;
import java.io.InputStream;

/** An input stream that reads through another ({@link FilterInputStream} under the name its subclasses give it). */
public class WrappedInputStream extends FilterInputStream {
  public WrappedInputStream(InputStream in) {
    super(in);
  }
}
