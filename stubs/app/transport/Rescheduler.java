// Stand-in for gRPC's Rescheduler as the Driver SDK copies it (not in the tree): the channel's idle timer, a
// scheduled task that can be disabled, cancelling its pending future.
package app.transport;

import java.util.concurrent.Future;

public final class Rescheduler {
  public boolean enabled;
  public Future future;
}
