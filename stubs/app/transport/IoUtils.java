// Stand-in for gRPC's GrpcUtil.closeQuietly as the Driver SDK copies it (not in the tree).
package app.transport;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
  private IoUtils() {}

  /** Closes the stream, ignoring a failure to close it. */
  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException ignored) {
      // nothing to do: the message was already handed on
    }
  }
}
