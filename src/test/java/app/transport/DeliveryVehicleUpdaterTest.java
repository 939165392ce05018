/*
 * Runs DeliveryVehicleUpdater against a DeliveryVehicleServiceClient subclass that records every
 * vehicle and field mask sent to it and throws while a failure status is set. Each refresh
 * schedules an update with no delay and drains the updater's event-thread looper, so the send has
 * happened before the test continues. Route, destination and remaining time are written under the
 * updater's trafficLock and routeLock, the same fields the updater reads, and the tests then count
 * sends and compare masks to see what a failed update carries over and what an unchanged state
 * leaves out. After each test the event thread is quit and joined.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.internal.transportation_driver.zzarc;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.ClientJourneyRecorder;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryVehicleServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.EventLoggerWrapper;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.TransportLogger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzg;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.android.libraries.navigation.TimeAndDistance;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import transport.VehicleMessage;

/** The delivery vehicle's update on the reporter's event thread: what it sends, and what a failed one keeps. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryVehicleUpdaterTest {

  /** Fleet Engine's delivery vehicle service: records each update and fails it while failure is set. */
  private static final class DeliveryVehicles extends DeliveryVehicleServiceClient {
    /**
     * Vehicles and masks are appended in send order, so index 0 is the first attempt and index 1
     * the second.
     */
    final List<VehicleMessage> vehicles = new ArrayList<>();
    final List<List<String>> masks = new ArrayList<>();
    /**
     * While non-null, every send throws; tests set and clear it between refreshes.
     */
    Metadata failure;

    DeliveryVehicles() {
      // Any blocking call that bypasses the overridden sendWithRetry fails at once here instead of
      // silently returning.
      super(new GrpcClient() {
            @Override
            public <ReqT, RespT> RespT blockingUnaryCall(Stream<ReqT, RespT> method, ReqT req, CallOptions options) {
              throw new UnsupportedOperationException();
            }

            @Override
            public void close() {
            }
          }, "fleet", "van-1", ClientJourneyRecorder.createInstance(ignoring(Navigator.class)), ignoring(Logger.class));
    }

    @Override
    public VehicleMessage sendWithRetry(VehicleMessage vehicle, FieldMask fieldMask, long context) {
      // The vehicle and mask are recorded before the failure is thrown, so a failed attempt is
      // still counted.
      vehicles.add(vehicle);
      masks.add(fieldMask.getPaths());
      if (failure != null) {
        // Throws a zzarc built with the current failure status.
        throw new zzarc(null, failure);
      }
      return vehicle;
    }
  }

  /**
   * A dynamic proxy that returns null from every method; Proxy only accepts interface types, and a
   * method with a primitive return type would throw on the null.
   */
  private static <T> T ignoring(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null));
  }

  private final DeliveryVehicles fleetEngine = new DeliveryVehicles();
  /**
   * Built with the same provider and vehicle ids, "fleet" and "van-1", that the retried vehicle's
   * name is checked against below.
   */
  private final DeliveryVehicleUpdater updater = new DeliveryVehicleUpdater(
      DriverContext.builder(RuntimeEnvironment.getApplication())
          .setProviderId("fleet")
          .setVehicleId("van-1")
          .setNavigator(ignoring(Navigator.class))
          .setRoadSnappedLocationProvider(ignoring(RoadSnappedLocationProvider.class))
          .setAuthTokenFactory(ignoring(AuthTokenContext.AuthTokenFactory.class))
          .build(),
      fleetEngine, eventLogger());

  /** The Driver SDK's event logger, its events kept from the datatransport runtime. */
  private static zzg eventLogger() {
    // Replaces the logger's private "transport" field by reflection with a Transport that drops
    // every event; if the field cannot be found or set, the AssertionError fails the test at
    // construction.
    TransportLogger transportLogger = new TransportLogger(RuntimeEnvironment.getApplication());
    try {
      Field transport = TransportLogger.class.getDeclaredField("transport");
      transport.setAccessible(true);
      transport.set(transportLogger, new Transport<LogEvent>() {
        @Override
        public void send(Event<LogEvent> event) {
        }

        @Override
        public void schedule(Event<LogEvent> event, TransportScheduleCallback callback) {
        }
      });
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    return new zzg(new EventLoggerWrapper(transportLogger, null), "4.4.1", "fleet",
        "com.telvaria.app.mobile.prod", "van-1", null);
  }

  @After
  public void endEventThread() throws InterruptedException {
    // quitSafely lets already-due messages finish, and join waits for the thread to end so it does
    // not outlive the test.
    updater.eventThread.quitSafely();
    updater.eventThread.join();
  }

  private void refresh() {
    // Delay 0 plus idling the event looper runs the refresh before this method returns.
    updater.scheduleRefresh(0);
    shadowOf(updater.eventThread.getLooper()).idle();
  }

  @Test
  public void aFailedUpdateKeepsTheRouteSegmentAndRemainingTimeForTheNextOne() {
    // The destination is built inside out: latitude and longitude go into the point's options, and
    // the point into the destination's client config; each builder calls copyOnWrite before its
    // instance is written.
    synchronized (updater.trafficLock) {
      updater.routePath = new RoutePath(Arrays.asList(new UnitVector(1, 0, 0), new UnitVector(0, 1, 0)));
      LatLngBuilder endPoint = DoubleMessage.newBuilder();
      endPoint.setLatitude(52.52);
      endPoint.setLongitude(13.405);
      ClientConfigBuilder point = ClientConfig.newBuilder();
      point.copyOnWrite();
      ClientConfig.setOptions((ClientConfig) point.instance, (DoubleMessage) endPoint.build());
      OptionsBuilder destination = ProtoWaypoint.newBuilder();
      destination.copyOnWrite();
      ProtoWaypoint.setClientConfig((ProtoWaypoint) destination.instance, (ClientConfig) point.build());
      updater.destinationProto = (ProtoWaypoint) destination.build();
    }
    synchronized (updater.routeLock) {
      // 600 and 4000 come back below as the remaining duration's time value and the remaining
      // distance.
      updater.updateRemaining(new TimeAndDistance(600, 4000));
    }
    // The first refresh fails, the second succeeds, and the third finds nothing left to send.
    fleetEngine.failure = Metadata.UNAVAILABLE;
    refresh();
    fleetEngine.failure = null;
    refresh();
    refresh();

    // The third refresh has nothing left to send.
    assertEquals(2, fleetEngine.vehicles.size());
    // Both attempts carry the same four fields, so the retry resends everything the failed update
    // tried.
    List<String> fields = Arrays.asList("current_route_segment", "current_route_segment_end_point",
        "remaining_duration", "remaining_distance_meters");
    assertEquals(fields, fleetEngine.masks.get(0));
    assertEquals(fields, fleetEngine.masks.get(1));
    VehicleMessage retried = fleetEngine.vehicles.get(1);
    assertEquals("providers/fleet/deliveryVehicles/van-1", retried.getName());
    assertEquals(fleetEngine.vehicles.get(0).getCurrentRouteSegment(), retried.getCurrentRouteSegment());
    // The end point's x value is the latitude set above.
    assertEquals(52.52, retried.getCurrentRouteSegmentEndPoint().getX(), 0);
    assertEquals(600L, retried.getRemainingDuration().getTimeMicros());
    assertEquals(4000, retried.getRemainingDistance().getLevel());
  }

  @Test
  public void theNavigationStatusIsSentOnlyWhenItChanged() {
    // Two refreshes after one off-route event give a single send: the second refresh sees no
    // change in status.
    updater.onReroutingRequestedByOffRoute();
    refresh();
    refresh();

    assertEquals(1, fleetEngine.vehicles.size());
    assertTrue(fleetEngine.masks.get(0).contains("navigation_status"));
    assertEquals(NavigationStatus2.OFF_ROUTE, fleetEngine.vehicles.get(0).getNavigationStatus());
  }
}
