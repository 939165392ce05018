package app.transport;

import com.google.common.primitives.UnsignedBytes;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;

/**
 * Stand-in for the protobuf-lite byte helpers of the Driver SDK copy (protobuf's Internal): the shared empty array,
 * the UTF-8 charset, and the unsigned lexicographic order of byte arrays (Guava's).
 */
public final class ByteArrays {
  public static final byte[] EMPTY = new byte[0];
  public static final Charset CHARSET = StandardCharsets.UTF_8;
  public static final Comparator<byte[]> COMPARATOR = UnsignedBytes.lexicographicalComparator();

  private ByteArrays() {}
}
