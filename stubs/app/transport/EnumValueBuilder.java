// Stand-in: the builder of EnumValue (see there).
package app.transport;

public final class EnumValueBuilder extends MessageBuilder5 implements SchemaMessage {
  public EnumValueBuilder() {
    super(EnumValue.getDefaultInstance());
  }
}
