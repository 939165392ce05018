// Stand-in for gRPC's InternalLogId as the Driver SDK copies it (not in the tree): names one subchannel (or other
// channel object) in logs: its type, a number unique in the process, and details such as its addresses.
package app.transport;

import java.util.concurrent.atomic.AtomicLong;

public final class SessionKey {
  private static final AtomicLong NEXT_ID = new AtomicLong();

  public final String typeName;
  public final String details;
  public final long id;

  public SessionKey(String typeName, String details) {
    this.typeName = typeName;
    this.details = details;
    this.id = NEXT_ID.incrementAndGet();
  }

  @Override
  public String toString() {
    return typeName + "<" + id + ">" + (details != null ? ": (" + details + ")" : "");
  }
}
