// Stand-in for the Driver SDK's concrete delivery vehicle reporter (named by DeliveryDriverApi, not in the tree):
// location tracking starts and stops the vehicle reporter over the delivery vehicle updater, as the ridesharing
// reporter does; the stop calls run on the driver API's executor through the delivery vehicle client: the remaining
// stops are the vehicle's stops as Fleet Engine holds them, setVehicleStops sends the new list, arrivedAtStop and
// enrouteToNextStop set the first stop's state and completedStop drops it. shutdown() ends the vehicle reporter.
package transport;

import android.location.Location;

import app.transport.DeliveryVehicleUpdater;
import app.transport.VehicleReporter;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.vehiclereporter.DeliveryVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryVehicleServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import model.VehicleStopEntry;

public final class NavigationVehicleReporterImpl extends DeliveryVehicleReporter {
  public final DeliveryVehicleUpdater vehicleUpdater;
  public final DeliveryVehicleServiceClient vehicleClient;
  public final VehicleReporter vehicleReporter;
  private final ExecutorService executor;

  public NavigationVehicleReporterImpl(DeliveryVehicleUpdater vehicleUpdater, DeliveryVehicleServiceClient vehicleClient,
      RoadSnappedLocationProvider provider, ExecutorService executor, Logger logger) {
    super(logger);
    this.vehicleUpdater = vehicleUpdater;
    this.vehicleClient = vehicleClient;
    this.vehicleReporter = new VehicleReporter(vehicleUpdater, provider);
    this.executor = executor;
  }

  /** Stops reporting and releases the updater and its client. */
  public void shutdown() {
    vehicleReporter.onReady();
  }

  private static ImmutableList<VehicleStop> stopsOf(VehicleMessage vehicle) {
    ImmutableList.Builder<VehicleStop> stops = ImmutableList.builder();
    for (VehicleStopEntry entry : vehicle.getStops()) {
      stops.add(VehicleStop.fromProto(entry.getProto()));
    }
    return stops.build();
  }

  /** The remaining stops with the first one in the given state. */
  private List<VehicleStop> withFirstStop(int state) {
    List<VehicleStop> stops = new ArrayList<>(stopsOf((VehicleMessage) vehicleClient.pollPending()));
    if (stops.isEmpty()) {
      throw new IllegalStateException("The vehicle has no remaining stop.");
    }
    stops.set(0, stops.get(0).toBuilder().setVehicleStopState(state).build());
    return stops;
  }

  private ImmutableList<VehicleStop> send(List<VehicleStop> stops) {
    return stopsOf((VehicleMessage) vehicleClient.recordTransactionIds(stops));
  }

  @Override
  public Task doArrivedAtStop() {
    return Tasks.call(executor, () -> send(withFirstStop(VehicleStop.VehicleStopState.ARRIVED)));
  }

  @Override
  public Task doCompletedStop() {
    return Tasks.call(executor, () -> {
      List<VehicleStop> stops = new ArrayList<>(stopsOf((VehicleMessage) vehicleClient.pollPending()));
      if (stops.isEmpty()) {
        throw new IllegalStateException("The vehicle has no remaining stop.");
      }
      stops.remove(0);
      return send(stops);
    });
  }

  @Override
  public Task doEnrouteToNextStop() {
    return Tasks.call(executor, () -> send(withFirstStop(VehicleStop.VehicleStopState.ENROUTE)));
  }

  @Override
  public Task doGetRemainingVehicleStops() {
    return Tasks.call(executor, () -> stopsOf((VehicleMessage) vehicleClient.pollPending()));
  }

  @Override
  public Task doSetVehicleStops(List stops) {
    return Tasks.call(executor, () -> send(stops));
  }

  @Override
  public void doEnableLocationTracking() {
    vehicleReporter.start();
  }

  @Override
  public void doDisableLocationTracking() {
    vehicleReporter.stop();
  }

  @Override
  public boolean doIsLocationTrackingEnabled() {
    return vehicleReporter.isStarted();
  }

  @Override
  public void doSetLocationReportingInterval(long interval, TimeUnit unit) {
    vehicleReporter.setReportingInterval(interval, unit);
  }

  @Override
  public long readLocationReportingInterval() {
    return vehicleUpdater.defaultIntervalMillis;
  }

  /** Sent with the next update as the vehicle's supplemental location. */
  @Override
  public void doSetSupplementalLocation(Location location) {
    vehicleUpdater.pendingLocation.set(location);
  }
}
