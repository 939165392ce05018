/*
 * Drives VehicleStateReporter through a VehicleClient on a stub channel that either throws a zzarc
 * with the set status or answers with the vehicle from the request. Each refresh schedules an
 * update with no delay and drains the reporter's event-thread looper. The status listener records
 * "code message" strings in order, so each index of statuses matches one update attempt. The test
 * steps the failure from UNAVAILABLE to NOT_FOUND to none and checks the refresh interval after
 * each step.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.internal.transportation_driver.zzarc;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext.StatusListener.StatusCode;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.ClientJourneyRecorder;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.Navigator;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The vehicle state reporter's refresh on its event thread: a failed update backs the interval off, a success restores it. */
@RunWith(RobolectricTestRunner.class)
public class FleetUpdateBackoffTest {

  /** Fleet Engine's channel: fails with the given status, or answers with the vehicle it was sent. */
  private static final class FleetChannel extends GrpcClient {
    Metadata failure;

    @Override
    @SuppressWarnings("unchecked")
    public <ReqT, RespT> RespT blockingUnaryCall(Stream<ReqT, RespT> method, ReqT req, CallOptions callOptions) {
      if (failure != null) {
        throw new zzarc(null, failure);
      }
      // A successful update answers with the same vehicle it was sent.
      return (RespT) ((UpdateVehicleRequest2) req).getVehicle();
    }

    @Override
    public void close() {
    }
  }

  private static <T> T ignoring(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null));
  }

  private final FleetChannel channel = new FleetChannel();
  private final List<String> statuses = new ArrayList<>();
  /**
   * The listener is called on every attempt, failed or not, and appends one entry per call.
   */
  private final VehicleStateReporter reporter = new VehicleStateReporter(
      new VehicleClient(channel, "fleet", "car-1", ClientJourneyRecorder.createInstance(ignoring(Navigator.class)),
          ignoring(Logger.class)),
      "fleet", "car-1", null, null, (level, code, message) -> statuses.add(code + " " + message),
      RuntimeEnvironment.getApplication(), ignoring(Logger.class));

  @After
  public void endEventThread() throws InterruptedException {
    // Ends the reporter's event thread and waits for it so it does not outlive the test.
    reporter.eventThread.quitSafely();
    reporter.eventThread.join();
  }

  private void refresh() {
    reporter.scheduleRefresh(0);
    shadowOf(reporter.eventThread.getLooper()).idle();
  }

  @Test
  public void failuresBackOffByTenPercentUntilASuccessRestoresTheInterval() {
    channel.failure = Metadata.UNAVAILABLE;
    // Idling after setRefreshMode already runs one failing update; that is why the explicit
    // refresh below is reported as attempt 2.
    reporter.setRefreshMode(1);
    shadowOf(reporter.eventThread.getLooper()).idle();
    refresh();

    // Two failures back off 10% each: 10,000 becomes 11,000, then 12,100 ms.
    assertEquals(12_100L, reporter.refreshIntervalMillis);
    assertEquals(StatusCode.BACKEND_CONNECTIVITY_ERROR
        + " Backend connectivity issue. Attempt: 2. gRPC StatusCode: UNAVAILABLE.", statuses.get(1));

    channel.failure = Metadata.NOT_FOUND;
    refresh();
    // A NOT_FOUND failure leaves the interval at 12,100 instead of backing off further.
    assertEquals(12_100L, reporter.refreshIntervalMillis);
    assertEquals(StatusCode.VEHICLE_NOT_FOUND + " Vehicle not found.", statuses.get(2));

    channel.failure = null;
    refresh();
    // One success brings the interval back to the 10,000 ms base.
    assertEquals(10_000L, reporter.refreshIntervalMillis);
    assertEquals(StatusCode.DEFAULT + " Successful update.", statuses.get(3));
  }
}
