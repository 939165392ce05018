package app.transport;

/** A call's status as the transport's listeners are handed it (gRPC's status under this name). */
public final class Metadata {

  public static final Metadata OK = ErrorCode.OK.toStatus();
  public static final Metadata CANCELLED = ErrorCode.CANCELLED.toStatus();
  public static final Metadata UNKNOWN = ErrorCode.UNKNOWN.toStatus();
  public static final Metadata NOT_FOUND = ErrorCode.NOT_FOUND.toStatus();
  public static final Metadata PERMISSION_DENIED = ErrorCode.PERMISSION_DENIED.toStatus();
  public static final Metadata UNAVAILABLE = ErrorCode.UNAVAILABLE.toStatus();
  public static final Metadata INTERNAL = ErrorCode.INTERNAL.toStatus();
  /** The trailers a status is sent in: its message (grpc-message) and its code (grpc-status), gRPC's Status keys. */
  public static final Strategy o = Strategy.messageKey();
  public static final Strategy n = Strategy.codeKey();

  public final ErrorCode code;
  public final String description;
  public final Throwable cause;

  Metadata(ErrorCode code, String description, Throwable cause) {
    this.code = code;
    this.description = description;
    this.cause = cause;
  }

  /** The status carried by the first status exception in {@code t}'s cause chain, else UNKNOWN with {@code t}. */
  public static Metadata fromThrowable(Throwable t) {
    for (Throwable cause = t; cause != null; cause = cause.getCause()) {
      if (cause instanceof com.google.android.gms.internal.transportation_driver.zzarc) {
        return ((com.google.android.gms.internal.transportation_driver.zzarc) cause).y0;
      }
    }
    return UNKNOWN.withCause(t);
  }

  public boolean isOk() {
    return code == ErrorCode.OK;
  }

  public Metadata withDescription(String description) {
    return new Metadata(code, description, cause);
  }

  public Metadata withCause(Throwable cause) {
    return new Metadata(code, description, cause);
  }

  @Override
  public String toString() {
    return "Status{code=" + code + ", description=" + description + ", cause=" + cause + "}";
  }
}
