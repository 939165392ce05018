package app.transport;

/** The lite message builder under the name some builders use; see {@link MessageBuilder5}. */
public abstract class ProtoBuilderBase extends MessageBuilder5 {
  protected ProtoBuilderBase(BaseMessage defaultInstance) {
    super(defaultInstance);
  }
}
