// Stand-in for gRPC's ClientStream as the Driver SDK copies it (not in the tree): one call's stream to a transport,
// as a forwarding stream (DelegatingChannel) hands each step on to it.
package app.transport;

import java.io.InputStream;

public interface TransportListener {
  void start(ClientStreamListener listener);

  void halfClose();

  void setCompressor(Compressor compressor);

  void setDecompressor(MessageDecompressor decompressor);

  void applyOption(StreamOption option);

  void setMaxInboundSize(int size);

  void request(int numMessages);

  void cancel(Metadata status);

  void writeMessage(InputStream message);

  void setMessageEncoding(MessageEncoding encoding);

  void flush();

  boolean isReady();

  void drain();

  void close();
}
