package app.transport;

/**
 * One vehicle update as a reporter builds it: the vehicle message to send and the mask naming the fields it
 * sets. After the call the reporter gets it back, sent (onGuidanceEnd) or failed (onGuidanceUpdate).
 */
public final class RouteRequestResult {
  public final Object request;
  public final FieldMask updateMask;

  public RouteRequestResult(Object request, FieldMask updateMask) {
    this.request = request;
    this.updateMask = updateMask;
  }
}
