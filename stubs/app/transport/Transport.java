// Stand-in for gRPC's Stream interface as the Driver SDK copies it (not in the tree): what the merged ClientTransport
// does as a stream: hand the deframer its listener, ask it for a message, set the compressor, flush, write messages.
package app.transport;

import java.io.InputStream;

public interface Transport {
  void linkDeframer();

  void runStateTask();

  void setCompressor(Compressor compressor);

  void flush();

  void writeMessage(InputStream message);
}
