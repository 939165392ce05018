/*
 * Each builder starts from MetaMessage's shared default instance, set by that class's static
 * block.
 */
package app.transport;

/** Builder of {@link MetaMessage}. */
public final class MetaMessageBuilder extends MessageBuilder5 implements MessageOrBuilder {
  public MetaMessageBuilder() {
    super(MetaMessage.getDefaultInstance());
  }
}
