package app.transport;

/**
 * Stand-in for the HTTP/2 header entry of the OkHttp copy in the Driver SDK: a name and a value, and the size
 * (32 plus both lengths, RFC 7541 section 4.1) that the HPACK dynamic table counts.
 */
public final class HpackHeader {
  /**
   * The target authority ":authority", the one pseudo-header that the encoder stores in its dynamic table (the
   * others are written without indexing, as Chrome does).
   */
  public static final ByteString TE_NAME = ByteString.encodeUtf8(":authority");

  public final ByteString name;
  public final ByteString value;
  public final int size;

  public HpackHeader(ByteString name, ByteString value) {
    this.name = name;
    this.value = value;
    this.size = 32 + name.size() + value.size();
  }

  public HpackHeader(String name, String value) {
    this(ByteString.encodeUtf8(name), ByteString.encodeUtf8(value));
  }
}
