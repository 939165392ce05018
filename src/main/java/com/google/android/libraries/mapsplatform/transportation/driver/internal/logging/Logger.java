package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import java.util.List;

import app.transport.GnssTimestamp;
import app.transport.NavigationStatus2;
import app.transport.UpdateDeliveryTaskRequest2;
import app.transport.UpdateDeliveryVehicleRequest;
import app.transport.UpdateVehicleRequest;
import app.transport.VehicleReporterType;
import app.transport.VehicleTelemetry;

/** Interface for helper APIs used to generate logs and analytics. */
public interface Logger {

  /** Log event for app lifecycle state changes, at time of occurrence */
  void logApplicationStateForeground();

  /** Log event for app lifecycle state changes, at time of occurrence */
  void logApplicationStateBackground();

  /** Log events for remaining time updates */
  void logRemainingTimeUpdated(long remainingTime);

  /** Log events for remaining distance updates */
  void logRemainingDistanceUpdated(int remainingDistance);

  /** Log events for navigation status changes */
  void logNavigationStatusChanged(NavigationStatus2 status);

  /** Log events for route changes */
  void logRouteChanged(long routeTokenStale);

  /** Log latency of time spent waiting on auth tokens */
  void logAuthTokenLatency(long authTokenLatency);

  /** Log events for location changes */
  void logLocationChanged();

  /** Log events for the creation of 'Delivery Driver API' instances */
  void logDeliveryDriverApiCreateInstance();

  /** Log events for 'createTask' */
  void logDeliveryTaskManagerCreateTask();

  /** Log events for 'updateTask' */
  void logDeliveryTaskManagerUpdateTask();

  /** Log events for 'createTasks' */
  void logDeliveryTaskManagerCreateTasks();

  /** Log events for retrieval of instances of 'Delivery Driver API' */
  void logDeliveryDriverApiGetInstance();

  /** Log events for clearing 'Delivery Driver API' instances */
  void logDeliveryDriverApiClearInstance();

  /** Log events for 'getDeliveryTaskManager' */
  void logDeliveryDriverApiGetDeliveryTaskManager();

  /** Log events for 'getDeliveryVehicleManager' */
  void logDeliveryDriverApiGetDeliveryVehicleManager();

  /** Log events for 'getDeliveryVehicleReporter' */
  void logDeliveryDriverApiGetDeliveryVehicleReporter();

  /** Log events for 'getDriverSdkVersion' */
  void logDeliveryDriverApiGetDriverSdkVersion();

  /** Log events for 'getVehicle' */
  void logDeliveryVehicleManagerGetVehicle();

  /** Log events for 'createVehicle' */
  void logDeliveryVehicleManagerCreateVehicle();

  /** Log events for the creation of 'RouteOverviewApi' instances */
  void logRouteOverviewApiCreateInstance();

  /** Log events for retrieval of instances of 'RouteOverviewApi' */
  void logRouteOverviewApiGetInstance();

  /** Log events for clearing 'RouteOverviewApi' instances */
  void logRouteOverviewApiClearInstance();

  /** Log events for 'getStops' */
  void logRouteOverviewApiGetStops();

  /** Log events for 'getVehicleRouteOverview' */
  void logRouteOverviewApiGetVehicleRouteOverview();

  /** Log events for the creation of 'RouteOverviewEventBus' instances */
  void logRouteOverviewEventBusCreateInstance();

  /** Log events for retrieval of instances of 'RouteOverviewEventBus' */
  void logRouteOverviewEventBusGetInstance();

  /** Log events for clearing 'RouteOverviewEventBus' instances */
  void logRouteOverviewEventBusClearInstance();

  /** Log events for the creation of 'RidesharingDriverApi' instances */
  void logRidesharingDriverApiCreateInstance();

  /** Log events for retrieval of instances of 'RidesharingDriverApi' */
  void logRidesharingDriverApiGetInstance();

  /** Log events for clearing 'RidesharingDriverApi' instances */
  void logRidesharingDriverApiClearInstance();

  /** Log events for 'getRidesharingVehicleManager' */
  void logRidesharingDriverApiGetRidesharingVehicleManager();

  /** Log events for 'getRidesharingVehicleReporter' */
  void logRidesharingDriverApiGetRidesharingVehicleReporter();

  /** Log events for 'getDriverSdkVersion' */
  void logRidesharingDriverApiGetDriverSdkVersion();

  /** Log events for new transaction instances */
  void logCreateTransactionInstance();

  /** Log events for new navigation instances */
  void logCreateNavigationInstance();

  /** Log events for navigation resets */
  void logNavReset();

  /** Log events for navigation reset errors */
  void logNavResetError();

  /** Log events for new instances of 'FleetEngine' */
  void logFleetEngineCreateInstance();

  /** Log events for retrieval of instances of 'FleetEngine' */
  void logFleetEngineGetInstance();

  /** Log events for clearing 'FleetEngine' instances */
  void logFleetEngineClearInstance();

  /** Log events for 'setLocationReportingInterval' */
  void logFleetEngineSetLocationReportingInterval(long intervalSec);

  /** Log events for 'getLocationReportingInterval' */
  void logFleetEngineGetLocationReportingInterval();

  /** Log events for 'setSupplementalLocation' */
  void logFleetEngineSetSupplementalLocation();

  /** Log events for 'enableLocationTracking' */
  void logFleetEngineEnableLocationTracking();

  /** Log events for 'disableLocationTracking' */
  void logFleetEngineDisableLocationTracking();

  /** Log events for 'setVehicleState' */
  void logFleetEngineSetVehicleState();

  /** Log events for 'isLocationTrackingEnabled' */
  void logFleetEngineIsLocationTrackingEnabled();

  /** Log events for 'handler.reset' */
  void logFleetEngineHandlerReset();

  /** Log events for 'setFleetEngineConfig' */
  void logSetFleetEngineConfig();

  /** Log events for new instances of 'VehicleReporter' */
  void logVehicleReporterCreateInstance(VehicleReporterType vehicleReporterType);

  /** Log events for retrieval of instances of 'VehicleReporter' */
  void logVehicleReporterGetInstance(VehicleReporterType vehicleReporterType);

  /** Log events for clearing 'VehicleReporter' instances */
  void logVehicleReporterClearInstance(VehicleReporterType vehicleReporterType);

  /** Log events for 'vehicleReporter.arrivedAtStop' */
  void logVehicleReporterArrivedAtStop(VehicleReporterType vehicleReporterType);

  /** Log events for 'vehicleReporter.completedStop' */
  void logVehicleReporterCompletedStop(VehicleReporterType vehicleReporterType);

  /** Log events for 'vehicleReporter.enrouteToNextStop' */
  void logVehicleReporterEnrouteToNextStop(VehicleReporterType vehicleReporterType);

  /** Log events for 'vehicleReporter.setSupplementalLocation' */
  void logVehicleReporterSetSupplementalLocation(VehicleReporterType vehicleReporterType);

  /** Log events for 'vehicleReporter.setVehicleState' */
  void logVehicleReporterSetVehicleState(VehicleReporterType vehicleReporterType);

  /** Log events for 'vehicleReporter.enableLocationTracking' */
  void logVehicleReporterEnableLocationTracking(VehicleReporterType vehicleReporterType);

  /** Log events for 'vehicleReporter.disableLocationTracking' */
  void logVehicleReporterDisableLocationTracking(VehicleReporterType vehicleReporterType);

  /** Log events for 'vehicleReporter.setLocationReportingInterval' */
  void logVehicleReporterSetLocationReportingInterval(
      long intervalSec, VehicleReporterType vehicleReporterType);

  /** Log events for 'vehicleReporter.getLocationReportingInterval' */
  void logVehicleReporterGetLocationReportingInterval(VehicleReporterType vehicleReporterType);

  /** Log events for 'vehicleReporter.isLocationTrackingEnabled' */
  void logVehicleReporterIsLocationTrackingEnabled(VehicleReporterType vehicleReporterType);

  /** Log events for 'vehicleReporter.setVehicleStops' */
  void logVehicleReporterSetVehicleStops(VehicleReporterType vehicleReporterType);

  /** Log events for 'vehicleReporter.getRemainingVehicleStops' */
  void logVehicleReporterGetRemainingVehicleStops(VehicleReporterType vehicleReporterType);

  /** Log events for 'VehicleRouteOverview.getStops' */
  void logVehicleRouteOverviewGetStops();

  /** Log events for 'VehicleRouteOverview.addOnRouteChangedEventListener' */
  void logVehicleRouteOverviewAddOnRouteChangedEventListener();

  /** Log events for 'VehicleRouteOverview.removeOnRouteChangedEventListener' */
  void logVehicleRouteOverviewRemoveOnRouteChangedEventListener();

  /** Log events for 'VehicleRouteOverview.clearEventListeners' */
  void logVehicleRouteOverviewClearEventListeners();

  /** Log events for 'VehicleRouteOverview.setRouteOverviewEnabled' */
  void logVehicleRouteOverviewSetRouteOverviewEnabled();

  /** Log events for request of 'createDeliveryTask' */
  void logCreateDeliveryTaskRequestEvent(
      String deliveryVehicleId, String clientClock, long deliveryTaskCount);

  /** Log events for response of 'createDeliveryTask' */
  void logCreateDeliveryTaskResponseEvent(
      String deliveryVehicleId, String clientClock, long deliveryTaskCount, GnssTimestamp stop);

  /** Log events for response error of 'createDeliveryTask' */
  void logCreateDeliveryTaskResponseErrorEvent(
      Exception e, String deliveryVehicleId, String clientClock, long deliveryTaskCount);

  /** Log events for request of 'createDeliveryTasks' */
  void logCreateDeliveryTasksRequestEvent(
      List<String> tripIds, String deliveryVehicleId, long deliveryTaskCount);

  /** Log events for response of 'createDeliveryTasks' */
  void logCreateDeliveryTasksResponseEvent(
      List<String> tripIds, String deliveryVehicleId, long deliveryTaskCount);

  /** Log events for response error of 'createDeliveryTasks' */
  void logCreateDeliveryTasksResponseErrorEvent(
      Exception e, List<String> tripIds, String deliveryVehicleId, long deliveryTaskCount);

  /** Log events for request of 'updateDeliveryTask' */
  void logUpdateDeliveryTaskRequestEvent(
      UpdateDeliveryTaskRequest2 updateDeliveryTaskRequest,
      String tripId,
      long deliveryTaskCount);

  /** Log events for response of 'updateDeliveryTask' */
  void logUpdateDeliveryTaskResponseEvent(
      String tripId, long deliveryTaskCount, GnssTimestamp stop);

  /** Log events for response error of 'updateDeliveryTask' */
  void logUpdateDeliveryTaskResponseErrorEvent(Exception e, String tripId, long deliveryTaskCount);

  /** Log events for request of 'createDeliveryVehicle' */
  void logCreateDeliveryVehicleRequestEvent(String deliveryVehicleId, long deliveryTaskCount);

  /** Log events for response of 'createDeliveryVehicle' */
  void logCreateDeliveryVehicleResponseEvent(
      String deliveryVehicleId, long deliveryTaskCount, GnssTimestamp stop);

  /** Log events for response error of 'createDeliveryVehicle' */
  void logCreateDeliveryVehicleResponseErrorEvent(
      Exception e, String deliveryVehicleId, long deliveryTaskCount);

  /** Log events for request of 'getDeliveryVehicle' */
  void logGetDeliveryVehicleRequestEvent(
      VehicleTelemetry vehicleTelemetry, String deliveryVehicleName, long timeMs);

  /** Log events for response of 'getDeliveryVehicle' */
  void logGetDeliveryVehicleResponseEvent(
      String deliveryVehicleName, long timeMs, GnssTimestamp remainingDistance, int statusCode);

  /** Log events for response error of 'getDeliveryVehicle' */
  void logGetDeliveryVehicleResponseErrorEvent(
      Exception e, String deliveryVehicleName, long timeMs);

  /** Log events for request of 'updateDeliveryVehicle' */
  void logUpdateDeliveryVehicleRequestEvent(
      UpdateDeliveryVehicleRequest updateDeliveryVehicleRequest,
      String deliveryVehicleName,
      long timeMs);

  /** Log events for response of 'updateDeliveryVehicle' */
  void logUpdateDeliveryVehicleResponseEvent(
      String deliveryVehicleName, long timeMs, GnssTimestamp remainingDistance);

  /** Log events for response error of 'updateDeliveryVehicle' */
  void logUpdateDeliveryVehicleResponseErrorEvent(
      Exception e, String deliveryVehicleName, long timeMs);

  /** Log events for request of 'updateVehicle' */
  void logUpdateVehicleRequestEvent(
      UpdateVehicleRequest updateVehicleRequest, String tripId, long deliveryTaskCount);

  /** Log events for response of 'updateVehicle' */
  void logUpdateVehicleResponseEvent(String tripId, long deliveryTaskCount, GnssTimestamp stop);

  /** Log events for response error of 'updateVehicle' */
  void logUpdateVehicleResponseErrorEvent(Exception e, String tripId, long deliveryTaskCount);
}
