// Stand-in for the Phenotype flag client's proto-flag functions that the copied FlagFactory names: kind 0 parses an
// override's text (the message's bytes in Base64), kind 1 a snapshot's bytes, both through the flag's parser.
package app.transport;

import android.util.Base64;
import com.google.common.base.Function;

public final class FunctionWrapper implements Function<Object, Object> {
  public final ObjectParser parser;
  public final int kind;

  public FunctionWrapper(ObjectParser parser, int kind) {
    this.parser = parser;
    this.kind = kind;
  }

  @Override
  public Object apply(Object value) {
    if (kind == 0) {
      return parser.decodeBytes(Base64.decode((String) value, Base64.DEFAULT));
    }
    return value instanceof byte[] ? parser.decodeBytes(value) : null;
  }
}
