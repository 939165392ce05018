package app.transport;

/**
 * Verifier accepting the values 0, 1 and 2.
 */
public final class ValidKindFilter implements EnumVerifier {

  public static final ValidKindFilter INSTANCE = new ValidKindFilter();

  public ValidKindFilter() {}

  @Override
  public final boolean isValid(int number) {
    switch (number) {
      case 0: // no break
      case 1: // no break
      case 2:
        return true;
      default:
        return false;
    }
  }
}
