package app.transport;

/** The builder of {@link LiteMessage}. */
public final class LiteBuilder extends MessageBuilder5 implements SchemaMessage {
  public LiteBuilder(BuilderTag tag) {
    super(LiteMessage.getDefaultInstance());
  }
}
