package app.transport;

/**
 * Builder starting from the default {@link RouteSegmentState} message.
 */
public final class DefaultRequestOptions extends 
    MessageBuilder5 implements
    SchemaMessage {
  public DefaultRequestOptions() {
    super(RouteSegmentState.getDefaultInstance());
  }

  public DefaultRequestOptions(int unused) {
    super(RouteSegmentState.getDefaultInstance());
  }

}
