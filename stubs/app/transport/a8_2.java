package app.transport;

/**
 * Stand-in for gRPC's ClientCall.Listener under the Driver SDK's obfuscated name: what a started call reports to.
 */
public abstract class a8_2 {
  /** The response headers arrived. */
  public void onHeaders(ea_2 headers) {}

  /** One response message arrived. */
  public void onMessage(Object message) {}

  /** The call closed with this status and these trailers. */
  public void onClose(Metadata status, ea_2 trailers) {}
}
