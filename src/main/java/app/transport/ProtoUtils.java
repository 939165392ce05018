package app.transport;

/** The extension registry that the gRPC marshallers of the lite messages parse with. */
public final class ProtoUtils {
  public static final MessageRegistry globalRegistry = MessageRegistry.EMPTY;

  private ProtoUtils() {
  }
}
