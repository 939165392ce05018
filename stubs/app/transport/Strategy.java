// Stand-in for gRPC's Metadata.Key of a call's status as the Driver SDK copies it (not in the tree): the trailer that
// carries a status's code (grpc-status, the code's number) or its message (grpc-message, percent-encoded by the
// copy's GzipCodec, which holds gRPC's status message marshaller).
package app.transport;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public final class Strategy extends MetadataKey {
  private static final ErrorCode[] BY_NUMBER = new ErrorCode[17];
  private static final int[] NUMBERS = {0, 1, 2, 5, 7, 14, 13};

  static {
    for (ErrorCode code : ErrorCode.values()) {
      BY_NUMBER[NUMBERS[code.ordinal()]] = code;
    }
  }

  private final boolean code;

  private Strategy(String name, boolean code) {
    super(name, false, null);
    this.code = code;
  }

  public static Strategy codeKey() {
    return new Strategy("grpc-status", true);
  }

  public static Strategy messageKey() {
    return new Strategy("grpc-message", false);
  }

  @Override
  public Object parseBytes(byte[] serialized) {
    String text = new String(serialized, StandardCharsets.US_ASCII);
    if (code) {
      int number = Integer.parseInt(text);
      ErrorCode errorCode = number >= 0 && number < BY_NUMBER.length ? BY_NUMBER[number] : null;
      return (errorCode != null ? errorCode : ErrorCode.UNKNOWN).toStatus();
    }
    return GzipCodec.INSTANCE.decompress(serialized);
  }

  @Override
  public byte[] toBytes(Serializable value) {
    if (code) {
      Object status = value;
      return String.valueOf(NUMBERS[((Metadata) status).code.ordinal()]).getBytes(StandardCharsets.US_ASCII);
    }
    return GzipCodec.INSTANCE.compress(value);
  }
}
