package app.transport;

import java.util.Locale;

/**
 * Stand-in for gRPC's Metadata.Key under the Driver SDK's obfuscated name: a header name, kept lower-case as HTTP/2
 * sends it; keys with the same name are equal.
 */
public abstract class aa_2 {
  public final String name;

  protected aa_2(String name) {
    this.name = name.toLowerCase(Locale.ROOT);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof aa_2 && ((aa_2) o).name.equals(name);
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
