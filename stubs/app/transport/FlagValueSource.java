// Stand-in for the Phenotype flag client's flag store that the copied FlagFactory names: the flag values delivered
// for each config package (a snapshot map as PhenotypeConfigUri.buildFlagMap gives it, put here by namespace). A
// flag reads its name in each of its namespaces in turn: a text value goes through the parser, any other through
// the converter. Nothing is read when the factory's flags are not enabled.
package app.transport;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagValueSource {
  public static final Map<String, Map<String, ?>> SNAPSHOTS = new ConcurrentHashMap<>();

  public final boolean enabled;
  public final ImmutableSet<?> namespaces;
  public final Function<Object, Object> parser;
  public final Function<Object, Object> converter;

  public FlagValueSource(boolean enabled, ImmutableSet<?> namespaces, Function<Object, Object> parser,
      Function<Object, Object> converter) {
    this.enabled = enabled;
    this.namespaces = namespaces;
    this.parser = parser;
    this.converter = converter;
  }

  /** Keeps the snapshot of flag values delivered for the namespace, in place of the one before. */
  public static void put(String namespace, Map<String, ?> flags) {
    SNAPSHOTS.put(namespace, flags);
  }

  /** The flag's value, or null when no namespace holds one. */
  public Object read(String name) {
    if (!enabled) {
      return null;
    }
    for (Object namespace : namespaces) {
      Map<String, ?> flags = SNAPSHOTS.get(namespace);
      Object value = flags == null ? null : flags.get(name);
      if (value != null) {
        return value instanceof String ? parser.apply(value) : converter.apply(value);
      }
    }
    return null;
  }
}
