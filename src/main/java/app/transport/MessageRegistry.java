package app.transport;

/** Registry of the extensions of the lite messages; the Fleet Engine messages declare none. */
public final class MessageRegistry {
  public static final MessageRegistry EMPTY = new MessageRegistry();

  private MessageRegistry() {
  }
}
