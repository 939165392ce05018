/*
 * Turns events from a Navigator and a road-snapped location provider into shared state: route
 * geometry, destination, traffic, remaining time and distance, and a navigation status, guarded by
 * three separate locks. Route and traffic callbacks rebuild the route state through updateRoute.
 * The arrival, off-route and route-change callbacks set the status and, while running is true,
 * call scheduleRefresh, which replaces any queued task on a dedicated high-priority handler
 * thread. Location callbacks store the latest snapped and raw fixes and feed a watchdog that
 * resets free navigation when snapped fixes are missing or lag behind raw ones. Subclasses supply
 * routing and guidance handling through three abstract methods.
 */
package app.transport;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext.StatusListener;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext.StatusListener.StatusCode;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext.StatusListener.StatusLevel;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.RecordingBackend;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssSnapshotSource;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.ArrivalEvent;
import com.google.android.libraries.navigation.NavigationTrafficData;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.android.libraries.navigation.RouteSegment;
import com.google.android.libraries.navigation.TimeAndDistance;
import com.google.android.libraries.navigation.Waypoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Listens to navigator and road-snapped location events, tracks route and navigation status, and
 * schedules refreshes on a background handler thread.
 */
public abstract class FleetEventHandler
    implements RoadSnappedLocationProvider.LocationListener,
        Navigator.TrafficUpdatedListener,
        Navigator.ArrivalListener,
        Navigator.RouteChangedListener,
        Navigator.RemainingTimeOrDistanceChangedListener,
        Navigator.ReroutingListener,
        NavEventSink,
        NavResetter,
        StatusReporter {
  public final RecordingBackend fleetClient;

  public final String providerId;

  public final String vehicleId;

  public final Navigator navigator;

  public final RoadSnappedLocationProvider roadSnapper;

  public final StatusListener statusListener;

  public final Context appContext;

  /**
   * Gates the watchdog updates and refresh scheduling in the callbacks below; while it is false,
   * events still update the stored state but post nothing.
   */
  public final AtomicBoolean running = new AtomicBoolean(false);

  /**
   * Read at the start of onRawLocationUpdate; while running, any value above 2 triggers a nav
   * reset on that raw update.
   */
  public final AtomicInteger rawUpdateCount = new AtomicInteger(0);

  /** Stores the latest location, per last invocation of {@link #onLocationChanged(Location)}. */
  public final AtomicReference<Location> lastLocation = new AtomicReference<>();

  /** Stores the latest location per last invocation of {@link #onRawLocationUpdate(Location)}. */
  public final AtomicReference<Location> lastRawLocation = new AtomicReference<>();

  public final AtomicReference pendingLocation = new AtomicReference<>();

  public final BatteryReceiver batteryReceiver;

  public final LocationManager locationManager;

  public final NavWatchdog watchdog;

  public final AtomicBoolean arrivalReported = new AtomicBoolean(false);

  /** Set once by the reporter's clean-up, which then unregisters the listeners and ends the event thread. */
  public final AtomicBoolean cleanedUp = new AtomicBoolean(false);

  public final LocationProviderMapper eventBuffer = new LocationProviderMapper();

  public final HandlerThread eventThread;

  public final Handler eventHandler;

  public volatile long refreshIntervalMillis = 10000L;

  public long defaultIntervalMillis = 10000L;

  public static final long oneMinuteMillis = TimeUnit.MINUTES.toMillis(1);

  public final MetricsMessageBuilder clock = MetricsMessage.newBuilder();

  public RoutePath routePath;

  public TimeAndDistance remainingTimeAndDistance;

  public NavigationTrafficData trafficData;

  public ProtoWaypoint destinationProto;

  public GnssSnapshotSource gnssProvider;

  /**
   * Guards remainingTimeAndDistance, which updateRoute and onRemainingTimeOrDistanceChanged both
   * write.
   */
  public final Object routeLock = new Object();

  /**
   * Guards routePath, destinationProto and trafficData, which updateRoute replaces together.
   */
  public final Object trafficLock = new Object();

  /**
   * Guards status changes made by the arrival, off-route, route-change and raw-location callbacks.
   */
  public final Object statusLock = new Object();

  public int pendingCount;

  /** Current refresh mode. */
  public int refreshMode = 2;

  public NavigationStatus navigationStatus = NavigationStatus.UNKNOWN_NAVIGATION_STATUS;

  /**
   * Compared with navigationStatus in onArrival and onReroutingRequestedByOffRoute to decide
   * whether a refresh is posted.
   */
  public NavigationStatus lastNavigationStatus = navigationStatus;

  public final Logger logger;

  /**
   * Starts the event thread, registers the battery receiver and creates the watchdog, passing this
   * object for all three watchdog arguments. When navigator is non-null, it also subscribes this
   * object to its five event types.
   */
  public FleetEventHandler(
      RecordingBackend fleetClient,
      String providerId,
      String vehicleId,
      Navigator navigator,
      RoadSnappedLocationProvider roadSnapLocationProvider,
      StatusListener statusListener,
      Context context,
      Logger logger) {

    // fleetClient is the only argument null-checked; context is also dereferenced, so it must be
    // non-null too.
    this.fleetClient = Objects.requireNonNull(fleetClient);
    this.providerId = providerId;
    this.vehicleId = vehicleId;
    this.navigator = navigator;
    this.roadSnapper = roadSnapLocationProvider;
    this.statusListener = statusListener;

    // Keeps the application context, which lives as long as the process, rather than the caller's
    // context.
    this.appContext = context.getApplicationContext();

    this.logger = logger;

    this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

    eventThread =
        new HandlerThread(
            "com.google.android.libraries.mapsplatform.transportation.driver.internal.base"
                + ".FleetEngineEventHandler");
    eventThread.start();
    eventThread.setPriority(Thread.MAX_PRIORITY);
    // getLooper waits until the started thread has prepared its looper, so the handler posts onto
    // the event thread.
    eventHandler = new Handler(eventThread.getLooper());

    batteryReceiver = new BatteryReceiver(this);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
    intentFilter.addAction("android.intent.action.BATTERY_LOW");
    context.registerReceiver(batteryReceiver, intentFilter);

    watchdog = new NavWatchdog(this, this, this);

    if (navigator != null) {
      navigator.addRouteChangedListener(this);
      navigator.addReroutingListener(this);
      // The thresholds of one second and one meter make the navigator report even small changes in
      // remaining time or distance.
      navigator.addRemainingTimeOrDistanceChangedListener(1, 1, this);
      navigator.addArrivalListener(this);
      navigator.addTrafficUpdatedListener(this);
    }
  }

  /** Converts the route's points into unit vectors on the sphere. */
  public static RoutePath toRoutePath(RouteSegment routeSegment) {
    // Each point becomes (cos lat·cos lng, cos lat·sin lng, sin lat) with angles in radians. For
    // example, latitude 0 and longitude 90 map to (0, 1, 0), and the north pole maps to (0, 0, 1);
    // output order and size match the input.
    List<maps.model.CoordinateKey> points = routeSegment.getLatLngs();
    List<UnitVector> unitVectors = new ArrayList<>(points.size());

    for (maps.model.CoordinateKey point : points) {
      double lat = Math.toRadians(point.latitude);
      double lng = Math.toRadians(point.longitude);
      double radiusAtLatitude = Math.cos(lat);
      unitVectors.add(
          new UnitVector(
              radiusAtLatitude * Math.cos(lng), radiusAtLatitude * Math.sin(lng), Math.sin(lat)));
    }
    return new RoutePath(unitVectors);
  }

  /**
   * Returns null when the segment has no destination waypoint or the waypoint has no position.
   * Otherwise it wraps the latitude and longitude, plus the place id when non-null, into a
   * waypoint message.
   */
  public static ProtoWaypoint toDestinationProto(RouteSegment currentRouteSegment) {
    Waypoint destinationWaypoint = currentRouteSegment.getDestinationWaypoint();
    maps.model.CoordinateKey latLng = destinationWaypoint != null ? destinationWaypoint.getPosition() : null;
    if (latLng == null) {
      return null;
    }
    LatLngBuilder latLngBuilder = DoubleMessage.newBuilder();
    latLngBuilder.setLatitude(latLng.latitude);
    latLngBuilder.setLongitude(latLng.longitude);
    DoubleMessage latLngProtoMessage = (DoubleMessage) latLngBuilder.build();
    ClientConfigBuilder clientConfigMessageBuilder = ClientConfig.newBuilder();
    // Each direct write to a builder's instance is preceded by copyOnWrite, so the builder holds
    // its own copy before that copy is mutated.
    clientConfigMessageBuilder.copyOnWrite();
    ClientConfig.setOptions((ClientConfig) clientConfigMessageBuilder.instance, latLngProtoMessage);
    String placeId = destinationWaypoint.getPlaceId();
    if (placeId != null) {
      clientConfigMessageBuilder.copyOnWrite();
      ClientConfig.setHost((ClientConfig) clientConfigMessageBuilder.instance, placeId);
    }
    OptionsBuilder waypointBuilder = ProtoWaypoint.newBuilder();
    waypointBuilder.copyOnWrite();
    ProtoWaypoint.setClientConfig(
        (ProtoWaypoint) waypointBuilder.instance,
        (ClientConfig) clientConfigMessageBuilder.build());
    return (ProtoWaypoint) waypointBuilder.build();
  }

  public final void reportStatus(StatusLevel level, StatusCode statusCode, String message) {
    // With no listener supplied, status reports are dropped silently.
    if (statusListener != null) {
      statusListener.updateStatus(level, statusCode, message);
    }
  }

  public final void reportWarning(String logMessage) {
    reportStatus(StatusLevel.WARNING, StatusCode.DEFAULT, logMessage);
  }

  /**
   * Takes routeLock and then trafficLock one after the other, never nested. Remaining time and
   * route geometry are each replaced atomically, but a reader can see one updated before the
   * other.
   */
  public final void updateRoute(RouteSegment currentRouteSegment, TimeAndDistance remaining) {
    synchronized (routeLock) {
      updateRemaining(remaining);
      // Logs the route change with the new remaining seconds, and only when the new value is
      // non-null.
      if (remainingTimeAndDistance != null) {
        logger.logRouteChanged(remainingTimeAndDistance.getSeconds());
      }
    }

    synchronized (trafficLock) {
      // A null segment clears all three route-derived fields together, so no stale geometry,
      // destination or traffic survives.
      if (currentRouteSegment != null) {
        trafficData = currentRouteSegment.getTrafficData();
        routePath = toRoutePath(currentRouteSegment);
        destinationProto = toDestinationProto(currentRouteSegment);
      } else {
        routePath = null;
        destinationProto = null;
        trafficData = null;
      }
    }
  }

  /**
   * Synchronized on this object, so resets from the watchdog paths run one at a time. A
   * RuntimeException from the reset is logged and reported as an ERROR status instead of
   * propagating.
   */
  public final synchronized void resetNav() {
    logger.logNavReset();
    try {
      roadSnapper.resetFreeNav();
    } catch (RuntimeException e) {
      logger.logNavResetError();
      reportStatus(
          StatusLevel.ERROR,
          StatusCode.SERVICE_ERROR,
          "Failed to reset nav as a background service.");
    }
  }

  /**
   * Does nothing when the status is unchanged. Otherwise it stores the new status first and then
   * logs its mapped logging status; if LOGGING_STATUSES has no entry for it, the status stays
   * changed and NullPointerException is thrown.
   */
  public final void setNavigationStatus(NavigationStatus newStatus) {
    if (navigationStatus != newStatus) {
      this.navigationStatus = newStatus;
      NavigationStatus2 loggingStatus =
          (NavigationStatus2) NavigationStatus.LOGGING_STATUSES.get(newStatus);
      Objects.requireNonNull(loggingStatus);
      logger.logNavigationStatusChanged(loggingStatus);
    }
  }

  /**
   * Treats a null value as -1 seconds and -1 meters, so a change to or from null is logged. For
   * example, going from null to 300 s and 1200 m logs 300 and 1200, while going from 300 s to 300
   * s logs nothing for time. Callers hold routeLock.
   */
  public final void updateRemaining(TimeAndDistance remaining) {
    final int previousDuration =
        remainingTimeAndDistance == null ? -1 : remainingTimeAndDistance.getSeconds();
    final int remainingTime = remaining == null ? -1 : remaining.getSeconds();
    if (previousDuration != remainingTime) {
      logger.logRemainingTimeUpdated(remainingTime);
    }

    final int previousDistanceMeters =
        remainingTimeAndDistance == null ? -1 : remainingTimeAndDistance.getMeters();
    final int remainingDistance = remaining == null ? -1 : remaining.getMeters();
    if (previousDistanceMeters != remainingDistance) {
      logger.logRemainingDistanceUpdated(remainingDistance);
    }

    remainingTimeAndDistance = remaining;
  }

  public void setRefreshMode(int mode) {
    // Only a changed mode posts an immediate refresh; setting the same mode again does nothing.
    if (refreshMode != mode) {
      refreshMode = mode;
      scheduleRefresh(/* initialDelayMillis= */ 0);
    }
  }

  /**
   * Clearing every callback and message on the handler leaves at most one pending refresh. The
   * watchdog's refresh time is stamped on the calling thread when the task is posted, not when it
   * runs.
   */
  public final void scheduleRefresh(long initialDelayMillis) {
    eventHandler.removeCallbacksAndMessages(null); // Only take the latest command to refresh.
    eventHandler.postDelayed(new DriverTaskRunnable(this, 11), initialDelayMillis);
    ((AtomicLong) watchdog.lastRefreshTime).set(SystemClock.elapsedRealtime());
  }

  // Functions implementing {@link ArrivalListener}:
  @Override
  public final void onArrival(ArrivalEvent arrivalEvent) {
    synchronized (statusLock) {
      setNavigationStatus(NavigationStatus.ARRIVED_AT_DESTINATION);

      // A refresh is posted only when the new status differs from lastNavigationStatus and running
      // is true.
      if (navigationStatus != lastNavigationStatus && running.get()) {
        scheduleRefresh(/* initialDelayMillis= */ 0);
      }
    }
  }

  // Functions implementing {@link LocationListener}.
  @Override
  public final void onLocationChanged(Location location) {
    // Stores the snapped fix even when not running; only the watchdog update depends on running.
    logger.logLocationChanged();
    lastLocation.set(location);
    if (running.get()) {
      watchdog.recordUpdate();
    }
  }

  @Override
  public final void onRawLocationUpdate(Location location) {
    lastRawLocation.set(location);
    if (running.get()) {
      Location rawLocation = lastRawLocation.get();
      Location snappedLocation = lastLocation.get();
      // The stale count is sampled once at entry, so the count-based reset below uses that value
      // even after the time-based checks.
      int staleCount = rawUpdateCount.get();
      long rawTime = rawLocation.getTime();
      Long snappedTime;
      if (snappedLocation == null) {
        snappedTime = null;
      } else {
        snappedTime = snappedLocation.getTime();
      }
      // Reset timing uses elapsed realtime, so wall-clock changes do not affect it. The
      // raw-versus-snapped comparison instead uses the two fixes' own time values.
      long now = SystemClock.elapsedRealtime();
      // Resets nav when road-snapped locations lag behind the raw ones by more than twice the
      // expected interval; the first call only records the reference time.
      if (!((AtomicLong) watchdog.lastResetTime).compareAndSet(0L, now)) {
        long interval = ((AtomicLong) watchdog.expectedIntervalMillis).get();
        // With an expected interval of 5000 ms the threshold is 10000 ms. A reset then needs more
        // than 10 s since the last reset and, when a snapped fix exists, a raw fix more than 10 s
        // newer than it.
        long threshold = interval + interval;
        if (now > ((AtomicLong) watchdog.lastResetTime).get() + threshold) {
          // Having no snapped fix at all counts as missing, so it resets as soon as the time
          // threshold has passed.
          if (snappedTime == null) {
            ((FleetEventHandler) watchdog.statusReporter)
                .reportWarning("Missing locations; resetting nav.");
            ((AtomicLong) watchdog.lastResetTime).set(now);
            ((FleetEventHandler) watchdog.navResetter).resetNav();
          } else if (rawTime > snappedTime + threshold) {
            ((FleetEventHandler) watchdog.statusReporter)
                .reportWarning("Stale road-snapped locations relative to raw; resetting nav.");
            ((AtomicLong) watchdog.lastResetTime).set(now);
            ((FleetEventHandler) watchdog.navResetter).resetNav();
          }
        }
      }
      // Recorded on every raw update while running, after any time-based reset decision.
      watchdog.recordUpdate();
      // This check is independent of the time-based one and does not touch lastResetTime, so it
      // can reset on consecutive raw updates.
      if (staleCount > 2) {
        ((FleetEventHandler) watchdog.statusReporter)
            .reportWarning("Stale road-snapped locations; resetting nav.");
        ((FleetEventHandler) watchdog.navResetter).resetNav();
      }
    }

    // Runs whether or not running is set, and requires a non-null navigator. When guidance has
    // stopped, the status becomes NO_GUIDANCE under statusLock.
    if (!navigator.isGuidanceRunning()) {
      synchronized (statusLock) {
        setNavigationStatus(NavigationStatus.NO_GUIDANCE);
      }
    }
  }

  // Functions implementing {@link RemainingTimeOrDistanceChangedListener}:
  @Override
  public final void onRemainingTimeOrDistanceChanged() {
    // Pulls the current values from the navigator instead of receiving them, and holds routeLock
    // just as updateRoute does.
    synchronized (routeLock) {
      updateRemaining(navigator.getCurrentTimeAndDistance());
    }
  }

  // Functions implementing {@link ReroutingListener}:
  @Override
  public final void onReroutingRequestedByOffRoute() {
    // Follows the same pattern as onArrival, with OFF_ROUTE as the new status.
    synchronized (statusLock) {
      setNavigationStatus(NavigationStatus.OFF_ROUTE);
      if (navigationStatus != lastNavigationStatus && running.get()) {
        scheduleRefresh(/* initialDelayMillis= */ 0);
      }
    }
  }

  // Functions implementing {@link RouteChangedListener}:
  @Override
  public final void onRouteChanged() {
    // The watchdog is updated first, then the status, then the route state, so the route is
    // replaced before the refresh is posted. Unlike arrival and off-route, the refresh here does
    // not depend on a status change.
    if (running.get()) {
      watchdog.recordUpdate();
    }

    synchronized (statusLock) {
      setNavigationStatus(NavigationStatus.ENROUTE_TO_DESTINATION);
    }

    updateRoute(navigator.getCurrentRouteSegment(), navigator.getCurrentTimeAndDistance());

    if (running.get()) {
      scheduleRefresh(/* initialDelayMillis= */ 0);
    }
  }

  // Functions implementing {@link TrafficUpdatedListener}:
  @Override
  public final void onTrafficUpdated() {
    // Rebuilds all route-derived state, not only traffic, because updateRoute replaces every route
    // field together.
    updateRoute(navigator.getCurrentRouteSegment(), navigator.getCurrentTimeAndDistance());
  }

  /**
   * The three abstract hooks are left to subclasses; nothing in this class calls them.
   */
  public abstract RouteRequestResult startRouting(VehicleLocation location);

  public abstract void onGuidanceUpdate(RouteRequestResult guidanceUpdate);

  public abstract void onGuidanceEnd(RouteRequestResult completedUpdate);
}
