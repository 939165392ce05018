// Stand-in for a Driver SDK internal (Phenotype's configuration snapshot as the SDK copies it; not in the tree): the
// result of a flag read that TaskResultAdapter (kind 12) turns into a RouteSegmentState message.
package app.transport;

public final class ConfigUpdate {
  public final String vehicleId;
  public final String routeName;
  public final boolean enabled;
  public final long timestamp;
  /** Raw status bytes, or null. */
  public final byte[] status;
  public final FlagGroup[] segments;

  public ConfigUpdate(
      String vehicleId, String routeName, boolean enabled, long timestamp, byte[] status, FlagGroup[] segments) {
    this.vehicleId = vehicleId;
    this.routeName = routeName;
    this.enabled = enabled;
    this.timestamp = timestamp;
    this.status = status;
    this.segments = segments;
  }
}
