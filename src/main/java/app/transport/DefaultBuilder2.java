/*
 * A builder for IdVerificationOption messages that always starts from that type's default
 * instance.
 */
package app.transport;

public final class DefaultBuilder2
  extends MessageBuilder5
  implements SchemaMessage
{
  public DefaultBuilder2()
  {
    super(IdVerificationOption.getDefaultInstance());
  }
  
  /**
   * The int argument is ignored, so this matches the no-argument constructor.
   */
  public DefaultBuilder2(int unused)
  {
    super(IdVerificationOption.getDefaultInstance());
  }
}
