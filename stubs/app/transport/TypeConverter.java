// Stand-in for the Phenotype flag client's typed-value converter that the copied FlagFactory names: takes a value
// of the flag's type from the snapshot (PhenotypeConfigUri.buildFlagMap gives Long, Double, Boolean, String or
// byte[] values); a value of another type gives none (kind: the value case the flag expects).
package app.transport;

import com.google.common.base.Function;

public final class TypeConverter implements Function<Object, Object> {
  public final Class<?> type;
  public final int kind;

  public TypeConverter(Class<?> type, int kind) {
    this.type = type;
    this.kind = kind;
  }

  @Override
  public Object apply(Object value) {
    return type.isInstance(value) ? value : null;
  }
}
