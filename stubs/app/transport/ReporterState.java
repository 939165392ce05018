// Stand-in for a Driver SDK internal (not in the tree): what a delivery vehicle reporter keeps for
// ReporterTask's kind 0 (setting the vehicle stops): whether it was cleaned up, the backend that records the
// stops, and its listener.
package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.RecordingBackend;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReporterState {
  public final AtomicBoolean cleanedUp = new AtomicBoolean(false);
  public final RecordingBackend recorder;
  public final ReservationListener listener;

  public ReporterState(RecordingBackend recorder, ReservationListener listener) {
    this.recorder = recorder;
    this.listener = listener;
  }
}
