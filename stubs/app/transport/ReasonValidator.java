// Stand-in for an enum verifier of the Driver SDK that the tree does not hold: the one VehicleStateMessage's schema
// names for its reason (and its last field). No file shows the enum's values; like the tree's enums (x5.ComposeLambdas.forNumber, the
// tree's verifiers) it numbers them from 0, the unknown value, up.
package app.transport;

public final class ReasonValidator implements EnumVerifier {
  public static final ReasonValidator INSTANCE = new ReasonValidator();

  @Override
  public final boolean isValid(int number) {
    return number >= 0;
  }
}
