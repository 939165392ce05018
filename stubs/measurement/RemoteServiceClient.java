// Stand-in for a Play services measurement internal (not served): the client side of the connection to the
// measurement service: the service while connected (null: not connected), its context, and when it was last called.
package measurement;

import android.os.SystemClock;

public final class RemoteServiceClient {
  public final ServiceContext context;
  public volatile RemoteService service;
  public long lastServiceCallMillis;

  public RemoteServiceClient(ServiceContext context) {
    this.context = context;
  }

  /** Notes that the service was just called (the connection counts as in use). */
  public void recordServiceCall() {
    lastServiceCallMillis = SystemClock.elapsedRealtime();
  }
}
