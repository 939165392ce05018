package app.transport;

import java.io.Serializable;
import java.util.Locale;

/**
 * Stand-in for gRPC's Metadata.Key (the Driver SDK copy's name): a header name, kept lower-case as HTTP/2 sends it,
 * with the marshaller that turns its values into bytes and back; keys with the same name are equal.
 */
public abstract class MetadataKey {
  public final String name;
  public final Object marshaller;

  protected MetadataKey(String name, boolean pseudo, Object marshaller) {
    this.name = name.toLowerCase(Locale.ROOT);
    this.marshaller = marshaller;
  }

  public abstract Object parseBytes(byte[] serialized);

  public abstract byte[] toBytes(Serializable value);

  @Override
  public boolean equals(Object o) {
    return o instanceof MetadataKey && ((MetadataKey) o).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return "Key{name='" + name + "'}";
  }
}
