// Stand-in for an enum verifier of the Driver SDK that the tree does not hold: the one Settings2's schema names at
// entry 29. No file shows the enum's values; Settings2's setters store an enum's number as its id - 1 (ids
// from 1), so its numbers run from 0 up.
package app.transport;

public final class Settings2Verifier29 implements EnumVerifier {
  public static final Settings2Verifier29 INSTANCE = new Settings2Verifier29();

  @Override
  public final boolean isValid(int number) {
    return number >= 0;
  }
}
