// Stand-in for the Driver SDK's location watchdog of the vehicle reporter (not in the tree): it holds the timing state
// that FleetEventHandler reads and writes (the reporting interval, when the last refresh was scheduled, when nav was
// last reset, the expected interval between location fixes, measured by recordUpdate) and the handler's three roles
// (event sink, status reporter, nav resetter); R8 merged it with the open context of a file that Dispatcher reads.
// Its fields are typed Object, as the callers cast them.
package app.transport;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

public final class NavWatchdog {
  public final NavEventSink eventSink;
  public final StatusReporter statusReporter;
  public final NavResetter navResetter;

  /** The reporting interval, in milliseconds. */
  public final Object intervalMillis = new AtomicLong(10000L);

  /** Elapsed realtime at which the last refresh was scheduled. */
  public final Object lastRefreshTime = new AtomicLong();

  /** Elapsed realtime of the last nav reset; 0 until the first raw fix sets the reference time. */
  public final Object lastResetTime = new AtomicLong();

  /** The interval between the last two recorded location updates, in milliseconds. */
  public final Object expectedIntervalMillis = new AtomicLong(1000L);

  private final AtomicLong lastUpdateTime = new AtomicLong();

  public NavWatchdog(NavEventSink eventSink, StatusReporter statusReporter, NavResetter navResetter) {
    this.eventSink = eventSink;
    this.statusReporter = statusReporter;
    this.navResetter = navResetter;
  }

  /** Records a location update: the time since the one before is the expected interval between fixes. */
  public void recordUpdate() {
    long now = SystemClock.elapsedRealtime();
    long previous = lastUpdateTime.getAndSet(now);
    if (previous != 0L && now > previous) {
      ((AtomicLong) expectedIntervalMillis).set(now - previous);
    }
  }

  // The file-opening fields (the R8-merged open context that Dispatcher.openStream reads): the opener of the source
  // stream, the file's URI, the read monitors and the transforms wrapped around it.
  public Object opener;
  public Object uri;
  public Object monitors;
  public Object transforms;
}
