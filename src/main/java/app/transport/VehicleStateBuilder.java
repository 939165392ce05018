/*
 * Builds VehicleState messages, starting from VehicleState's default instance.
 */
package app.transport;

/** Builder of {@link VehicleState}. */
public final class VehicleStateBuilder extends MessageBuilder5 implements SchemaMessage {
  public VehicleStateBuilder() {
    super(VehicleState.getDefaultInstance());
  }
}
