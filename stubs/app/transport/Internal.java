// Stand-in for protobuf-lite's Internal: the charset strings are read and written in.
package app.transport;

import java.nio.charset.Charset;

public final class Internal {
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  private Internal() {
  }
}
