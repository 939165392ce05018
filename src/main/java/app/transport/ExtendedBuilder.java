/*
 * A builder for ExtendedOption messages that always starts from that type's default instance.
 */
package app.transport;

public final class ExtendedBuilder
  extends MessageBuilder5
  implements SchemaMessage
{
  public ExtendedBuilder()
  {
    super(ExtendedOption.getDefaultInstance());
  }
  
  public ExtendedBuilder(int unused)
  {
    super(ExtendedOption.getDefaultInstance());
  }
}
