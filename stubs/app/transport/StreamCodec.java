// Stand-in for gRPC's Codec (a Compressor and Decompressor) as the Driver SDK copies it (not in the tree): a message
// encoding by name, with the streams that encode and decode it.
package app.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamCodec extends EncodingCodec {
  OutputStream openOutputStream(SinkOutputStream out) throws IOException;

  InputStream openInputStream(SourceInputStream in) throws IOException;
}
