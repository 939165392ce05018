// Stand-in for the Phenotype flag client's flag that the copied FlagFactory makes: its value is the one its source
// holds under its name, else its default; a stable flag keeps the value it read first for the process's life.
package app.transport;

public final class CachedFlag {
  public final String name;
  public final Object defaultValue;
  public final FlagValueSource source;
  public final boolean stable;

  private volatile Object value;

  public CachedFlag(String name, Object defaultValue, FlagValueSource source, boolean stable) {
    this.name = name;
    this.defaultValue = defaultValue;
    this.source = source;
    this.stable = stable;
  }

  public Object get() {
    Object current = value;
    if (current != null) {
      return current;
    }
    current = source.read(name);
    if (current == null) {
      current = defaultValue;
    }
    if (stable) {
      value = current;
    }
    return current;
  }
}
