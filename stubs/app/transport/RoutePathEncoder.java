// Stand-in for S2's polyline coder as the Driver SDK copies it (not in the tree): writes a route segment in S2's
// lossless polyline encoding (RoutePath), the bytes that the delivery vehicle updater sends as the vehicle's current
// route segment.
package app.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class RoutePathEncoder {
  /** The encoding version that encode writes. */
  public static final Integer DEFAULT_LEVEL = PolylineEncoding.VERSION;

  private RoutePathEncoder() {}

  /** The path's bytes, or null if it can't be written. */
  public static ByteData encode(RoutePath path) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      RoutePath.withVersion(path, DEFAULT_LEVEL).encode(out);
    } catch (IOException e) {
      return null;
    }
    byte[] bytes = out.toByteArray();
    return ByteData.copyFrom(0, bytes.length, bytes);
  }
}
