// Stand-in for gRPC's DecompressorRegistry.DecompressorInfo as the Driver SDK copies it (not in the tree): a codec of
// the registry and whether the channel advertises its encoding.
package app.transport;

public final class EncodingEntry {
  public final EncodingCodec codec;
  public final boolean advertised;

  public EncodingEntry(EncodingCodec codec, boolean advertised) {
    this.codec = codec;
    this.advertised = advertised;
  }
}
