package app.transport;

/** A message field kept as its encoded bytes until read: {@code value} once parsed, {@code memoizedBytes} once encoded. */
public class LazyFieldBase {
  public volatile ProtoMessage value;
  public volatile ByteData memoizedBytes;
}
