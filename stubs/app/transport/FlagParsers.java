// Stand-in for the Phenotype flag client's parsers that the copied FlagFactory names: read a flag's value from the
// text of an override.
package app.transport;

import com.google.common.base.Function;

public final class FlagParsers {
  public static final Function<Object, Object> PARSE_DOUBLE = text -> Double.parseDouble((String) text);
  public static final Function<Object, Object> PARSE_LONG = text -> Long.parseLong((String) text);

  private FlagParsers() {}
}
