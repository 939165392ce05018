/*
 * Wraps one TextParser and forwards parsing, code lookup and version queries to it. Equality and
 * the hash code come from the wrapped parser, so two wrappers of equal delegates compare equal.
 */
package app.transport;

/**
 * A simple parser that delegates to the passed in parser.
 */
public final class DelegatingParser implements TextParser, ResultCodeSource {
  public final TextParser delegate;

  public DelegatingParser(TextParser delegate) {
    this.delegate = delegate;
  }

  @Override
  public final int parse(ParseContext context, CharSequence input, int startInclusive) {
    return delegate.parse(context, input, startInclusive);
  }

  @Override
  public final int lookupCode(ParseContext context, String input, int startInclusive) {
    // Lookup is answered by the delegate's parse on the same arguments, so it returns whatever
    // position or code parse yields.
    return delegate.parse(context, input, startInclusive);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DelegatingParser)) {
      return false;
    }
    DelegatingParser that = (DelegatingParser) other;
    // A null delegate makes equals and hashCode throw NullPointerException.
    return this.delegate.equals(that.delegate);
  }

  @Override
  public final int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public final int getVersion() {
    return delegate.getVersion();
  }
}
