package app.transport;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for gRPC's Metadata (the headers of a call) under the Driver SDK's obfuscated name: name/value pairs in the
 * order they were added; a name may carry several values.
 */
public class ea_2 {
  /** The marshaller of text header values (gRPC's ASCII_STRING_MARSHALLER): values are sent as they are. */
  public static final Codec d = new Codec() {
    @Override
    public String encode(java.io.Serializable value) {
      return (String) value;
    }

    @Override
    public Object decode(String serialized) {
      return serialized;
    }
  };

  private final List<MetadataKey> keys = new ArrayList<>();
  private final List<Object> values = new ArrayList<>();

  /** Adds {@code value} under {@code key}, after any values already there. */
  public void d(MetadataKey key, Object value) {
    keys.add(key);
    values.add(value);
  }

  /** The last value added under {@code key}, or null. */
  public Object get(MetadataKey key) {
    for (int i = keys.size() - 1; i >= 0; i--) {
      if (keys.get(i).equals(key)) {
        return values.get(i);
      }
    }
    return null;
  }

  /** Adds every header of {@code other}, after the ones already here (gRPC's Metadata.merge). */
  public void merge(ea_2 other) {
    keys.addAll(other.keys);
    values.addAll(other.values);
  }
}
