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

  /** gRPC's number of the code, as logged. */
  public final int number = numberOf(name());

  private static int numberOf(String name) {
    switch (name) {
      case "OK":
        return 0;
      case "CANCELLED":
        return 1;
      case "UNKNOWN":
        return 2;
      case "NOT_FOUND":
        return 5;
      case "PERMISSION_DENIED":
        return 7;
      case "INTERNAL":
        return 13;
      case "UNAVAILABLE":
        return 14;
      default:
        throw new AssertionError(name);
    }
  }
}
