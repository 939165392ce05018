/*
 * Builds MeasurementValue messages, starting from a new mutable instance made from the default
 * instance.
 */
package app.transport;

/** Builder of {@link MeasurementValue}. */
public final class MeasurementValueBuilder extends MessageBuilder5 implements SchemaMessage {
  public MeasurementValueBuilder() {
    super(MeasurementValue.getDefaultInstance());
  }
}
