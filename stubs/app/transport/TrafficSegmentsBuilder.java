// Stand-in: the builder of TrafficSegments (see there).
package app.transport;

public final class TrafficSegmentsBuilder extends MessageBuilder5 implements SchemaMessage {
  public TrafficSegmentsBuilder() {
    super(TrafficSegments.getDefaultInstance());
  }
}
