package app.transport;

public final class DefaultBuilder extends MessageBuilder5 implements MessageOrBuilder {

  /** Creates the builder with the default instance. */
  public DefaultBuilder() {
    super(ConfigRequest.getDefaultInstance());
  }

  /** Creates the builder with the default instance; the argument is ignored. */
  public DefaultBuilder(int i) {
    super(ConfigRequest.getDefaultInstance());
  }
}
