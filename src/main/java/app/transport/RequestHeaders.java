package app.transport;

/**
 * The header that each Fleet Engine request carries. Its callers show no field of it, so the header
 * is sent empty.
 */
public final class RequestHeaders {
  private RequestHeaders() {
  }

  public static RouteRequest create() {
    return (RouteRequest) RouteRequest.newBuilder().build();
  }
}
