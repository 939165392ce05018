package app.transport;

/** The parser of a message type, known by its default instance. */
public final class DefaultInstanceParser implements MessageParser {
  private final BaseMessage defaultInstance;

  public DefaultInstanceParser(BaseMessage defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  @Override
  public BaseMessage getDefaultInstance() {
    return defaultInstance;
  }
}
