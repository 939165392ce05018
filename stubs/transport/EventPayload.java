// Stand-in for the Driver SDK's crash-event payload (not in the tree): the serialized client info that an event of the
// crash monitor's counter client carries.
package transport;

public final class EventPayload {
  public final byte[] bytes;

  public EventPayload(byte[] bytes) {
    this.bytes = bytes;
  }
}
