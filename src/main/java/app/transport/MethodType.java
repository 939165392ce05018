package app.transport;

/** The kind of a gRPC method: how many messages each side sends. */
public enum MethodType {
  UNARY,
  CLIENT_STREAMING,
  SERVER_STREAMING,
  BIDI_STREAMING,
  UNKNOWN
}
