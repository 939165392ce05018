// Stand-in for gRPC's Metadata.TrustedAsciiMarshaller as the Driver SDK copies it (not in the tree): turns a header
// value into its ASCII bytes and back.
package app.transport;

import java.io.Serializable;

public interface ValueMarshaller {
  byte[] compress(Serializable value);

  Object decompress(byte[] serialized);
}
