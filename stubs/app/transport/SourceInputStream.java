// Stand-in for a Driver SDK internal (not in the tree): the stream of a file's bytes as its opener gives it, before any
// observer or transform wraps it.
package app.transport;

import java.io.FilterInputStream;
import java.io.InputStream;

public class SourceInputStream extends FilterInputStream {
  public SourceInputStream(InputStream in) {
    super(in);
  }
}
