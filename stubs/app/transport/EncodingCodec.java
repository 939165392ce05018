// Stand-in for gRPC's Decompressor as the Driver SDK's DecompressorRegistry (MessageEncoding) takes it (not in the
// tree): a message encoding by name.
package app.transport;

public interface EncodingCodec {
  String getMessageEncoding();
}
