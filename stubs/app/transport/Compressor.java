// Stand-in for gRPC's Compressor as the Driver SDK copies it (not in the tree): a message encoding by name and the
// stream that encodes into another.
package app.transport;

import java.io.IOException;
import java.io.OutputStream;

public interface Compressor {
  String getMessageEncoding();

  OutputStream compress(OutputStream os) throws IOException;
}
