package app.transport;

/** Stand-in for gRPC's Status.Code as the Driver SDK copies name it: the code of a call's status ({@link Metadata}). */
public enum ErrorCode {
  OK,
  CANCELLED,
  UNKNOWN,
  NOT_FOUND,
  PERMISSION_DENIED,
  UNAVAILABLE,
  INTERNAL;

  /** The status of this code with no description. */
  public Metadata toStatus() {
    return new Metadata(this, null, null);
  }
}
