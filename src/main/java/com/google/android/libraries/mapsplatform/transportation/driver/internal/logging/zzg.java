/*
 * Implements the Logger interface by assembling one LogEvent per call and passing it to the
 * EventLoggerWrapper held in zze. Each public method fills a small event message and hands it to
 * one private wrapper, which places it in the right LogEvent field. Every path ends in zzk, which
 * stamps the stored application id, client id and session id onto the event, builds it and calls
 * log. The only shared state is the final fields set in the constructor, so the log methods need
 * no call order and no setup beyond construction. Request and response records carry a log name
 * and a timestamp, and failures carry an error record built by zzp.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import com.google.android.gms.internal.transportation_driver.zzarc;

import java.util.List;

import app.transport.ActionMessage;
import app.transport.ActionMessageBuilder;
import app.transport.BooleanChoice;
import app.transport.BooleanChoiceBuilder;
import app.transport.ConfigMessage6;
import app.transport.ConfigRequest;
import app.transport.CounterFragment;
import app.transport.CounterFragmentBuilder;
import app.transport.ConfigMessage5;
import app.transport.SettingsMessage4;
import app.transport.AlertsMessage;
import app.transport.DurationUtil;
import app.transport.ErrorCode;
import app.transport.FlagMessage3;
import app.transport.FlagMessage3Builder;
import app.transport.FlagMessage2;
import app.transport.FleetEngineEvent;
import app.transport.FleetEngineEventBuilder;
import app.transport.ViewCompositionStrategies;
import app.transport.GnssTimestamp;
import app.transport.IdVerificationOption;
import app.transport.LabeledMessage;
import app.transport.LogEvent;
import app.transport.LogEventBuilder;
import app.transport.MessageBuilder5;
import app.transport.RouteRequest;
import app.transport.TokenConfig;
import app.transport.NavigationStatus2;
import app.transport.Payload;
import app.transport.PayloadBuilder;
import app.transport.ResponseMessage;
import app.transport.RidesharingEvent;
import app.transport.RidesharingEventBuilder;
import app.transport.HeaderMessage;
import app.transport.RouteEventBusEvent;
import app.transport.RouteEventBusEventBuilder;
import app.transport.SettingsMessage3;
import app.transport.SettingsMessage3Builder;
import app.transport.TextMessage;
import app.transport.TimestampMessage;
import app.transport.EventBuilder;
import app.transport.Timestamps;
import app.transport.TransitConfig2;
import app.transport.TransitConfig2Builder;
import app.transport.TransportEventMessage;
import app.transport.TripQuery;
import app.transport.TypedMessage;
import app.transport.UpdateDeliveryTaskRequest2;
import app.transport.UpdateDeliveryVehicleRequest;
import app.transport.CalendarMessage;
import app.transport.UpdateVehicleRequest;
import app.transport.UpdateVehicleRequest2;
import app.transport.TimingMessage;
import app.transport.VehicleIdentity;
import app.transport.VehicleManagerEvent;
import app.transport.VehicleManagerEventBuilder;
import app.transport.VehicleReporterType;
import app.transport.VehicleStatus;
import app.transport.MapBuilder;
import app.transport.VehicleTelemetry;

/**
 * Logger that turns each call into a LogEvent and sends it through zzk. Events take one of four
 * shapes. API-usage calls become a TransportEventMessage item. Navigation updates become a
 * SettingsMessage3 navigation event. Request and response records are wrapped in a TransitConfig2.
 * Application state is a bare field. Every direct write to a builder's instance is preceded by copyOnWrite() on
 * that same builder. Nested messages are finished with build() before they are attached to their
 * parent. New methods should keep both patterns.
 */
public final class zzg implements Logger {

  /**
   * Destination for every finished LogEvent; zzk is the only place that calls its log method. It
   * shares its name with the private method zze(SettingsMessage3Builder), which is a separate
   * member with a separate job.
   */
  private final EventLoggerWrapper zze;
  private final String zza;
  /**
   * Application id; zzk writes it as the title of the TextMessage attached to each event.
   */
  private final String zzb;
  /**
   * Client id; zzk writes it as the description of that same TextMessage.
   */
  private final String zzc;
  /**
   * Session id; zzk copies it onto every LogEvent so that all events from one logger share it.
   */
  private final String zzd;

  /**
   * Keeps the sink and the identifiers that zzk adds to every event. Nothing is logged or built
   * here, so the first LogEvent goes out on the first log call.
   */
  public zzg(
      EventLoggerWrapper sink,
      String sdkVersion,
      String applicationId,
      String clientId,
      String sessionId,
      byte[] bytes) {
    this.zze = sink;
    zza = "4.4.1";
    zzb = applicationId;
    zzc = clientId;
    zzd = sessionId;
  }

  /**
   * Carries delivery driver API calls. The ActionMessage is built before it is attached, so the
   * item holds a finished message. zzk then adds the identifiers and sends the event. Each of the
   * seven logDeliveryDriverApi methods ends here.
   */
  private final void zza(ActionMessageBuilder deliveryEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder5 item = TransportEventMessage.newBuilder();
    // copyOnWrite() comes before the write to item.instance. The same pairing is kept before every such write
    // in this class.
    item.copyOnWrite();
    TransportEventMessage.setDeliveryDriverApiEvent(
        (TransportEventMessage) item.instance, (ActionMessage) deliveryEvent.build());
    logEvent.setItem((TransportEventMessage) item.build());
    zzk(logEvent);
  }

  /**
   * Carries the delivery task manager calls: logDeliveryTaskManagerCreateTask, CreateTasks and
   * UpdateTask each set one marker on a BooleanChoice and pass its builder here to be wrapped as a
   * TransportEventMessage item.
   */
  private final void zzb(BooleanChoiceBuilder deliveryChoice) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder5 item = TransportEventMessage.newBuilder();
    item.copyOnWrite();
    TransportEventMessage.setDeliveryTaskManagerEvent(
        (TransportEventMessage) item.instance, (BooleanChoice) deliveryChoice.build());
    logEvent.setItem((TransportEventMessage) item.build());
    zzk(logEvent);
  }

  /**
   * Carries the two delivery vehicle manager calls, create and get vehicle. It follows the same
   * build-then-wrap steps as zza, with a different setter on the item.
   */
  private final void zzc(VehicleManagerEventBuilder deliveryEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder5 item = TransportEventMessage.newBuilder();
    item.copyOnWrite();
    TransportEventMessage.setDeliveryVehicleManagerEvent(
        (TransportEventMessage) item.instance, (VehicleManagerEvent) deliveryEvent.build());
    logEvent.setItem((TransportEventMessage) item.build());
    zzk(logEvent);
  }

  /**
   * Carries the eleven fleet-engine API calls, from clear instance through
   * logSetFleetEngineConfig. The handler reset is the one exception: logFleetEngineHandlerReset
   * goes through zzi and is logged as a navigation reset event instead of an item.
   */
  private final void zzd(FleetEngineEventBuilder fleetEngineEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder5 item = TransportEventMessage.newBuilder();
    item.copyOnWrite();
    TransportEventMessage.setFleetEngineEvent(
        (TransportEventMessage) item.instance, (FleetEngineEvent) fleetEngineEvent.build());
    logEvent.setItem((TransportEventMessage) item.build());
    zzk(logEvent);
  }

  /**
   * Puts a SettingsMessage3 into the LogEvent's navigation event field. Several kinds of update are
   * logged this way: location changes, navigation status, remaining distance and time, route
   * changes, and, through zzi, reset events.
   */
  private final void zze(SettingsMessage3Builder event) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    logEvent.copyOnWrite();
    LogEvent.setNavigationEvent((LogEvent) logEvent.instance, (SettingsMessage3) event.build());
    zzk(logEvent);
  }

  /**
   * Sends a request or response record with no task id. The three create, get and update groups
   * for delivery vehicles, plus the update delivery task and update vehicle groups, all end here,
   * fifteen methods in all.
   */
  private final void zzf(TransitConfig2Builder event) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    logEvent.setTransitConfig(event);
    zzk(logEvent);
  }

  /**
   * Follows the same steps as zzf. Only the three create-delivery-tasks batch methods call it, and
   * their task ids travel inside the record rather than on the LogEvent.
   */
  private final void zzg(TransitConfig2Builder event) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    logEvent.setTransitConfig(event);
    zzk(logEvent);
  }

  // Same as zzf, but also tags the event with the task id.
  private final void zzh(TransitConfig2Builder event, String taskId) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    logEvent.setTransitConfig(event);
    // Of all the request and response paths, only this one sets the LogEvent's task id. Its
    // callers are the three single create-delivery-task methods, which pass the id on unchanged.
    logEvent.copyOnWrite();
    LogEvent.setTaskId((LogEvent) logEvent.instance, taskId);
    zzk(logEvent);
  }

  /**
   * Reset flags are never sent on their own. The FlagMessage3 becomes the reset event of a
   * SettingsMessage3, and zze then logs that as a navigation event.
   */
  private final void zzi(FlagMessage3Builder event) {
    // The new SettingsMessage3 carries nothing but the reset event. It has three callers:
    // logFleetEngineHandlerReset, logNavReset and logNavResetError.
    SettingsMessage3Builder builder = SettingsMessage3.newBuilder();
    builder.copyOnWrite();
    SettingsMessage3.setResetEvent((SettingsMessage3) builder.instance, (FlagMessage3) event.build());
    zze(builder);
  }

  /**
   * Carries the six ridesharing driver API calls. Each public method sets one marker on a
   * RidesharingEvent and passes the unbuilt builder. It is built here, just before it is attached
   * to the item.
   */
  private final void zzj(RidesharingEventBuilder ridesharingEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder5 item = TransportEventMessage.newBuilder();
    item.copyOnWrite();
    TransportEventMessage.setRidesharingDriverApiEvent(
        (TransportEventMessage) item.instance, (RidesharingEvent) ridesharingEvent.build());
    logEvent.setItem((TransportEventMessage) item.build());
    zzk(logEvent);
  }

  // Adds the client info and session id, then hands the event to the sink.
  private final void zzk(LogEventBuilder event) {
    // The client info message is rebuilt from the stored fields on every call. As a result, every
    // event from one logger carries the same title and description.
    MessageBuilder5 builder = TextMessage.newBuilder();
    builder.copyOnWrite();
    // The name field is cleared rather than filled, so only the title and description hold values.
    TextMessage.clearName((TextMessage) builder.instance);
    String applicationId = zzb;
    builder.copyOnWrite();
    TextMessage.setTitle((TextMessage) builder.instance, applicationId);
    String clientId = this.zzc;
    builder.copyOnWrite();
    TextMessage.setDescription((TextMessage) builder.instance, clientId);
    TextMessage textMessage = (TextMessage) builder.build();
    // The identifiers are written last, after the caller has filled its own field. A caller
    // therefore never sets them itself and cannot overwrite them.
    event.copyOnWrite();
    LogEvent.setTextMessage((LogEvent) event.instance, textMessage);
    String sessionId = this.zzd;
    event.copyOnWrite();
    LogEvent.setSessionId((LogEvent) event.instance, sessionId);
    // This build() finishes the whole event. None of the callers touch their LogEventBuilder after
    // passing it here.
    zze.log((LogEvent) event.build());
  }

  /**
   * Carries the five route overview API calls. Their MapBuilder produces a VehicleStatus, and that
   * VehicleStatus is what is placed in the route overview API field of the item.
   */
  private final void zzl(MapBuilder remoteEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder5 item = TransportEventMessage.newBuilder();
    item.copyOnWrite();
    TransportEventMessage.setRouteOverviewApiEvent(
        (TransportEventMessage) item.instance, (VehicleStatus) remoteEvent.build());
    logEvent.setItem((TransportEventMessage) item.build());
    zzk(logEvent);
  }

  /**
   * Carries the three route overview event bus calls (clear, create and get instance), with the
   * same build-then-wrap steps as the other item wrappers.
   */
  private final void zzm(RouteEventBusEventBuilder remoteEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder5 item = TransportEventMessage.newBuilder();
    item.copyOnWrite();
    TransportEventMessage.setRouteOverviewEventBusEvent(
        (TransportEventMessage) item.instance, (RouteEventBusEvent) remoteEvent.build());
    logEvent.setItem((TransportEventMessage) item.build());
    zzk(logEvent);
  }

  /**
   * Carries vehicle reporter events. Seventeen methods end here. Fifteen logVehicleReporter
   * methods also append the reporter type. logCreateNavigationInstance and
   * logCreateTransactionInstance send a Payload with no reporter type.
   */
  private final void zzn(PayloadBuilder vehicleReporterEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder5 item = TransportEventMessage.newBuilder();
    item.copyOnWrite();
    TransportEventMessage.setVehicleReporterEvent(
        (TransportEventMessage) item.instance, (Payload) vehicleReporterEvent.build());
    logEvent.setItem((TransportEventMessage) item.build());
    zzk(logEvent);
  }

  /**
   * Carries the five vehicle route overview calls, such as adding or removing a route-changed
   * listener. Each sets one marker on a CounterFragment.
   */
  private final void zzo(CounterFragmentBuilder remoteEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder5 item = TransportEventMessage.newBuilder();
    item.copyOnWrite();
    TransportEventMessage.setVehicleRouteOverviewEvent(
        (TransportEventMessage) item.instance, (CounterFragment) remoteEvent.build());
    logEvent.setItem((TransportEventMessage) item.build());
    zzk(logEvent);
  }

  /*
   * Converts an Exception into an error proto for logging.
   */
  private static final VehicleIdentity zzp(Exception e) {
    ErrorCode unknownCode = ErrorCode.UNKNOWN;
    // Only a zzarc supplies its own code, read from y0.code. Every other exception type, checked or
    // unchecked, is recorded as ErrorCode.UNKNOWN.
    ErrorCode errorCode = e instanceof zzarc ? ((zzarc) e).y0.code : unknownCode;
    MessageBuilder5 error = VehicleIdentity.newBuilder();
    // The record stores the numeric value of the code, not the enum. An exception that is not a
    // zzarc therefore stores the number of ErrorCode.UNKNOWN.
    int code = errorCode.number;
    error.copyOnWrite();
    VehicleIdentity.setCode((VehicleIdentity) error.instance, code);
    // A null message leaves the message field unset instead of writing null, so the record then
    // holds only the code. The exception itself must not be null: a null fails the instanceof test
    // and then throws NullPointerException at getMessage(). Every caller passes its
    // remoteException argument straight through.
    if (e.getMessage() != null) {
      String message = e.getMessage();
      error.copyOnWrite();
      VehicleIdentity.setMessage((VehicleIdentity) error.instance, message);
    }
    return (VehicleIdentity) error.build();
  }

  @Override
  public final void logApplicationStateBackground() {
    LogEventBuilder event = LogEvent.newBuilder();
    event.copyOnWrite();
    LogEvent.setApplicationState((LogEvent) event.instance, 4);
    zzk(event);
  }

  @Override
  public final void logApplicationStateForeground() {
    LogEventBuilder event = LogEvent.newBuilder();
    event.copyOnWrite();
    LogEvent.setApplicationState((LogEvent) event.instance, 3);
    zzk(event);
  }

  @Override
  public final void logAuthTokenLatency(long latencyNanoseconds) {
    MessageBuilder5 builder = TransitConfig2.newBuilder();
    // The nanoseconds are split into a nanosecond part and a seconds part, in that argument order.
    // For example, 1,500,000,000 ns gives 500,000,000 and 1. Java's % keeps the sign of the
    // dividend, so -1,500,000,000 gives -500,000,000 and -1, and the two parts always share a
    // sign. The remainder's magnitude is below one billion, so the int cast cannot overflow.
    GnssTimestamp duration =
        DurationUtil.create(
            (int) (latencyNanoseconds % 1000000000L), latencyNanoseconds / 1000000000L);
    builder.copyOnWrite();
    TransitConfig2.setAuthTokenLatency((TransitConfig2) builder.instance, duration);
    TransitConfig2 config = (TransitConfig2) builder.build();
    LogEventBuilder event = LogEvent.newBuilder();
    event.copyOnWrite();
    LogEvent.setTransitConfig((LogEvent) event.instance, config);
    zzk(event);
  }

  @Override
  public final void logCreateDeliveryTaskRequestEvent(
      String taskId, String remoteLogId, long timestamp) {
    MessageBuilder5 builder = ConfigRequest.newBuilder();
    builder.copyOnWrite();
    ConfigRequest.setName((ConfigRequest) builder.instance, remoteLogId);
    // timestamp is taken as milliseconds and converted with Timestamps.fromMillis. Every
    // request and response method below handles it the same way.
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    ConfigRequest.setTimestamp((ConfigRequest) builder.instance, time);
    ConfigRequest request = (ConfigRequest) builder.build();
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    event.copyOnWrite();
    TransitConfig2.setCreateDeliveryTaskRequest((TransitConfig2) event.instance, request);
    zzh(event, taskId);
  }

  @Override
  public final void logCreateDeliveryTaskResponseErrorEvent(
      Exception remoteException, String taskId, String remoteLogId, long timestamp) {
    MessageBuilder5 builder = ConfigMessage5.newBuilder();
    builder.copyOnWrite();
    ConfigMessage5.setName((ConfigMessage5) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    ConfigMessage5.setTimestamp((ConfigMessage5) builder.instance, time);
    VehicleIdentity error = zzp(remoteException);
    builder.copyOnWrite();
    ConfigMessage5.setError((ConfigMessage5) builder.instance, error);
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    ConfigMessage5 response = (ConfigMessage5) builder.build();
    event.copyOnWrite();
    TransitConfig2.setCreateDeliveryTaskResponse((TransitConfig2) event.instance, response);
    zzh(event, taskId);
  }

  @Override
  public final void logCreateDeliveryTaskResponseEvent(
      String taskId, String remoteLogId, long timestamp, GnssTimestamp location) {
    MessageBuilder5 builder = ConfigMessage5.newBuilder();
    builder.copyOnWrite();
    ConfigMessage5.setName((ConfigMessage5) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    ConfigMessage5.setTimestamp((ConfigMessage5) builder.instance, time);
    if (location != null) {
      builder.copyOnWrite();
      ConfigMessage5.setLocation((ConfigMessage5) builder.instance, location);
    }
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    ConfigMessage5 response = (ConfigMessage5) builder.build();
    event.copyOnWrite();
    TransitConfig2.setCreateDeliveryTaskResponse((TransitConfig2) event.instance, response);
    zzh(event, taskId);
  }

  @Override
  public final void logCreateDeliveryTasksRequestEvent(
      List<String> taskIds, String remoteLogId, long timestamp) {
    MessageBuilder5 builder = ConfigMessage6.newBuilder();
    builder.copyOnWrite();
    ConfigMessage6.setName((ConfigMessage6) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    ConfigMessage6.setTimestamp((ConfigMessage6) builder.instance, time);
    builder.copyOnWrite();
    ConfigMessage6.addAllItems((ConfigMessage6) builder.instance, taskIds);
    ConfigMessage6 request = (ConfigMessage6) builder.build();
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    event.copyOnWrite();
    TransitConfig2.setCreateDeliveryTasksRequest((TransitConfig2) event.instance, request);
    zzg(event);
  }

  @Override
  public final void logCreateDeliveryTasksResponseErrorEvent(
      Exception remoteException, List<String> taskIds, String remoteLogId, long timestamp) {
    MessageBuilder5 builder = TripQuery.newBuilder();
    builder.copyOnWrite();
    TripQuery.setName((TripQuery) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    TripQuery.setTimestamp((TripQuery) builder.instance, time);
    VehicleIdentity error = zzp(remoteException);
    builder.copyOnWrite();
    TripQuery.setError((TripQuery) builder.instance, error);
    builder.copyOnWrite();
    TripQuery.addAllItems((TripQuery) builder.instance, taskIds);
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    TripQuery response = (TripQuery) builder.build();
    event.copyOnWrite();
    TransitConfig2.setCreateDeliveryTasksResponse((TransitConfig2) event.instance, response);
    zzg(event);
  }

  @Override
  public final void logCreateDeliveryTasksResponseEvent(
      List<String> taskIds, String remoteLogId, long timestamp) {
    MessageBuilder5 builder = TripQuery.newBuilder();
    builder.copyOnWrite();
    TripQuery.setName((TripQuery) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    TripQuery.setTimestamp((TripQuery) builder.instance, time);
    builder.copyOnWrite();
    TripQuery.addAllItems((TripQuery) builder.instance, taskIds);
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    TripQuery response = (TripQuery) builder.build();
    event.copyOnWrite();
    TransitConfig2.setCreateDeliveryTasksResponse((TransitConfig2) event.instance, response);
    zzg(event);
  }

  @Override
  public final void logCreateDeliveryVehicleRequestEvent(String remoteLogId, long timestamp) {
    MessageBuilder5 builder = SettingsMessage4.newBuilder();
    builder.copyOnWrite();
    SettingsMessage4.setName((SettingsMessage4) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    SettingsMessage4.setTimestamp((SettingsMessage4) builder.instance, time);
    SettingsMessage4 request = (SettingsMessage4) builder.build();
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    event.copyOnWrite();
    TransitConfig2.setCreateDeliveryVehicleRequest((TransitConfig2) event.instance, request);
    zzf(event);
  }

  @Override
  public final void logCreateDeliveryVehicleResponseErrorEvent(
      Exception remoteException, String remoteLogId, long timestamp) {
    MessageBuilder5 builder = AlertsMessage.newBuilder();
    builder.copyOnWrite();
    AlertsMessage.setName((AlertsMessage) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    AlertsMessage.setTimestamp((AlertsMessage) builder.instance, time);
    VehicleIdentity error = zzp(remoteException);
    builder.copyOnWrite();
    AlertsMessage.setError((AlertsMessage) builder.instance, error);
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    AlertsMessage response = (AlertsMessage) builder.build();
    event.copyOnWrite();
    TransitConfig2.setCreateDeliveryVehicleResponse((TransitConfig2) event.instance, response);
    zzf(event);
  }

  @Override
  public final void logCreateDeliveryVehicleResponseEvent(
      String remoteLogId, long timestamp, GnssTimestamp location) {
    MessageBuilder5 builder = AlertsMessage.newBuilder();
    builder.copyOnWrite();
    AlertsMessage.setName((AlertsMessage) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    AlertsMessage.setTimestamp((AlertsMessage) builder.instance, time);
    if (location != null) {
      builder.copyOnWrite();
      AlertsMessage.setLocation((AlertsMessage) builder.instance, location);
    }
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    AlertsMessage response = (AlertsMessage) builder.build();
    event.copyOnWrite();
    TransitConfig2.setCreateDeliveryVehicleResponse((TransitConfig2) event.instance, response);
    zzf(event);
  }

  @Override
  public final void logCreateNavigationInstance() {
    PayloadBuilder request = Payload.newBuilder();
    request.copyOnWrite();
    Payload.setCreateNavigationInstance((Payload) request.instance);
    zzn(request);
  }

  @Override
  public final void logCreateTransactionInstance() {
    PayloadBuilder request = Payload.newBuilder();
    request.copyOnWrite();
    Payload.setCreateTransactionInstance((Payload) request.instance);
    zzn(request);
  }

  @Override
  public final void logDeliveryDriverApiClearInstance() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.copyOnWrite();
    ActionMessage.setClearInstance((ActionMessage) event.instance);
    zza(event);
  }

  @Override
  public final void logDeliveryDriverApiCreateInstance() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.copyOnWrite();
    ActionMessage.setCreateInstance((ActionMessage) event.instance);
    zza(event);
  }

  @Override
  public final void logDeliveryDriverApiGetDeliveryTaskManager() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.copyOnWrite();
    ActionMessage.setGetDeliveryTaskManager((ActionMessage) event.instance);
    zza(event);
  }

  @Override
  public final void logDeliveryDriverApiGetDeliveryVehicleManager() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.copyOnWrite();
    ActionMessage.setGetDeliveryVehicleManager((ActionMessage) event.instance);
    zza(event);
  }

  @Override
  public final void logDeliveryDriverApiGetDeliveryVehicleReporter() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.copyOnWrite();
    ActionMessage.setGetDeliveryVehicleReporter((ActionMessage) event.instance);
    zza(event);
  }

  @Override
  public final void logDeliveryDriverApiGetDriverSdkVersion() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.copyOnWrite();
    ActionMessage.setGetDriverSdkVersion((ActionMessage) event.instance);
    zza(event);
  }

  @Override
  public final void logDeliveryDriverApiGetInstance() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.copyOnWrite();
    ActionMessage.setGetInstance((ActionMessage) event.instance);
    zza(event);
  }

  @Override
  public final void logDeliveryTaskManagerCreateTask() {
    // The three task manager methods build a BooleanChoice, even though they only set a marker on
    // it, and pass it to zzb.
    BooleanChoiceBuilder event = BooleanChoice.newBuilder();
    event.copyOnWrite();
    BooleanChoice.setCreateTask((BooleanChoice) event.instance);
    zzb(event);
  }

  @Override
  public final void logDeliveryTaskManagerCreateTasks() {
    BooleanChoiceBuilder event = BooleanChoice.newBuilder();
    event.copyOnWrite();
    BooleanChoice.setCreateTasks((BooleanChoice) event.instance);
    zzb(event);
  }

  @Override
  public final void logDeliveryTaskManagerUpdateTask() {
    BooleanChoiceBuilder event = BooleanChoice.newBuilder();
    event.copyOnWrite();
    BooleanChoice.setUpdateTask((BooleanChoice) event.instance);
    zzb(event);
  }

  @Override
  public final void logDeliveryVehicleManagerCreateVehicle() {
    // As with the task manager, this event holds only the marker that says which manager call was
    // made.
    VehicleManagerEventBuilder event = VehicleManagerEvent.newBuilder();
    event.copyOnWrite();
    VehicleManagerEvent.setCreateVehicle((VehicleManagerEvent) event.instance);
    zzc(event);
  }

  @Override
  public final void logDeliveryVehicleManagerGetVehicle() {
    VehicleManagerEventBuilder event = VehicleManagerEvent.newBuilder();
    event.copyOnWrite();
    VehicleManagerEvent.setGetVehicle((VehicleManagerEvent) event.instance);
    zzc(event);
  }

  @Override
  public final void logFleetEngineClearInstance() {
    // The fleet-engine methods that take no argument set a marker field only. zzd wraps the result
    // as a TransportEventMessage item.
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.copyOnWrite();
    FleetEngineEvent.setClearInstance((FleetEngineEvent) fleetEngineEvent.instance);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineCreateInstance() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.copyOnWrite();
    FleetEngineEvent.setCreateInstance((FleetEngineEvent) fleetEngineEvent.instance);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineDisableLocationTracking() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    // Disabling and enabling write the same location-tracking field. Only the flag value differs:
    // false here, true in logFleetEngineEnableLocationTracking.
    FlagMessage2 enabled = FlagMessage2.create(false);
    fleetEngineEvent.copyOnWrite();
    FleetEngineEvent.setLocationTracking((FleetEngineEvent) fleetEngineEvent.instance, enabled);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineEnableLocationTracking() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    FlagMessage2 enabled = FlagMessage2.create(true);
    fleetEngineEvent.copyOnWrite();
    FleetEngineEvent.setLocationTracking((FleetEngineEvent) fleetEngineEvent.instance, enabled);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineGetInstance() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.copyOnWrite();
    FleetEngineEvent.setGetInstance((FleetEngineEvent) fleetEngineEvent.instance);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineGetLocationReportingInterval() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.copyOnWrite();
    FleetEngineEvent.setGetLocationReportingInterval((FleetEngineEvent) fleetEngineEvent.instance);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineHandlerReset() {
    FlagMessage3Builder event = FlagMessage3.newBuilder();
    event.copyOnWrite();
    FlagMessage3.setFleetEngineHandlerReset((FlagMessage3) event.instance);
    zzi(event);
  }

  @Override
  public final void logFleetEngineIsLocationTrackingEnabled() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.copyOnWrite();
    FleetEngineEvent.setIsLocationTrackingEnabled((FleetEngineEvent) fleetEngineEvent.instance);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineSetLocationReportingInterval(
      long locationReportingIntervalMillis) {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    EventBuilder interval = TimestampMessage.newBuilder();
    // The interval is stored as a plain long in milliseconds with no conversion. For example, 5000
    // is logged as 5000 and is not turned into a duration of 5 seconds.
    interval.setLongValue(locationReportingIntervalMillis);
    fleetEngineEvent.copyOnWrite();
    FleetEngineEvent.setLocationReportingInterval(
        (FleetEngineEvent) fleetEngineEvent.instance, (TimestampMessage) interval.build());
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineSetSupplementalLocation() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.copyOnWrite();
    FleetEngineEvent.setSupplementalLocation((FleetEngineEvent) fleetEngineEvent.instance);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineSetVehicleState() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.copyOnWrite();
    FleetEngineEvent.setVehicleState((FleetEngineEvent) fleetEngineEvent.instance);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logGetDeliveryVehicleRequestEvent(
      VehicleTelemetry deliveryVehicle, String remoteLogId, long timestamp) {
    MessageBuilder5 builder = ViewCompositionStrategies.newBuilder();
    builder.copyOnWrite();
    ViewCompositionStrategies.setName((ViewCompositionStrategies) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    ViewCompositionStrategies.setTimestamp((ViewCompositionStrategies) builder.instance, time);
    ViewCompositionStrategies request = (ViewCompositionStrategies) builder.build();
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    event.copyOnWrite();
    TransitConfig2.setGetDeliveryVehicleRequest((TransitConfig2) event.instance, request);
    zzf(event);
  }

  @Override
  public final void logGetDeliveryVehicleResponseErrorEvent(
      Exception remoteException, String remoteLogId, long timestamp) {
    ErrorCode okCode = ErrorCode.OK;
    MessageBuilder5 builder = UpdateVehicleRequest.newBuilder();
    builder.copyOnWrite();
    UpdateVehicleRequest.setName((UpdateVehicleRequest) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    UpdateVehicleRequest.setTimestamp((UpdateVehicleRequest) builder.instance, time);
    VehicleIdentity error = zzp(remoteException);
    builder.copyOnWrite();
    UpdateVehicleRequest.setError((UpdateVehicleRequest) builder.instance, error);
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    UpdateVehicleRequest response = (UpdateVehicleRequest) builder.build();
    event.copyOnWrite();
    TransitConfig2.setGetDeliveryVehicleResponse((TransitConfig2) event.instance, response);
    zzf(event);
  }

  @Override
  public final void logGetDeliveryVehicleResponseEvent(
      String remoteLogId, long timestamp, GnssTimestamp location, int vehicleRevision) {
    MessageBuilder5 builder = UpdateVehicleRequest.newBuilder();
    builder.copyOnWrite();
    UpdateVehicleRequest.setName((UpdateVehicleRequest) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    UpdateVehicleRequest.setTimestamp((UpdateVehicleRequest) builder.instance, time);
    builder.copyOnWrite();
    UpdateVehicleRequest.setRevision((UpdateVehicleRequest) builder.instance, vehicleRevision);
    if (location != null) {
      builder.copyOnWrite();
      UpdateVehicleRequest.setLocation((UpdateVehicleRequest) builder.instance, location);
    }
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    UpdateVehicleRequest response = (UpdateVehicleRequest) builder.build();
    event.copyOnWrite();
    TransitConfig2.setGetDeliveryVehicleResponse((TransitConfig2) event.instance, response);
    zzf(event);
  }

  @Override
  public final void logLocationChanged() {
    SettingsMessage3Builder request = SettingsMessage3.newBuilder();
    request.copyOnWrite();
    SettingsMessage3.setLocationChanged((SettingsMessage3) request.instance);
    zze(request);
  }

  @Override
  public final void logNavReset() {
    FlagMessage3Builder event = FlagMessage3.newBuilder();
    event.copyOnWrite();
    FlagMessage3.setNavReset((FlagMessage3) event.instance);
    zzi(event);
  }

  @Override
  public final void logNavResetError() {
    FlagMessage3Builder event = FlagMessage3.newBuilder();
    event.copyOnWrite();
    FlagMessage3.setNavResetError((FlagMessage3) event.instance);
    zzi(event);
  }

  @Override
  public final void logNavigationStatusChanged(NavigationStatus2 navigationStatus) {
    SettingsMessage3Builder request = SettingsMessage3.newBuilder();
    int status = navigationStatus.getTag();
    request.copyOnWrite();
    SettingsMessage3.setNavigationStatus((SettingsMessage3) request.instance, status);
    zze(request);
  }

  @Override
  public final void logRemainingDistanceUpdated(int updatedRemainingDistanceMeters) {
    SettingsMessage3Builder request = SettingsMessage3.newBuilder();
    request.copyOnWrite();
    SettingsMessage3.setRemainingDistance(
        (SettingsMessage3) request.instance, updatedRemainingDistanceMeters);
    zze(request);
  }

  @Override
  public final void logRemainingTimeUpdated(long updatedRemainingTimeMillis) {
    SettingsMessage3Builder request = SettingsMessage3.newBuilder();
    EventBuilder remainingTime = TimestampMessage.newBuilder();
    remainingTime.setLongValue(updatedRemainingTimeMillis);
    request.copyOnWrite();
    SettingsMessage3.setRemainingTime(
        (SettingsMessage3) request.instance, (TimestampMessage) remainingTime.build());
    zze(request);
  }

  @Override
  public final void logRidesharingDriverApiClearInstance() {
    RidesharingEventBuilder ridesharingEvent = RidesharingEvent.newBuilder();
    ridesharingEvent.copyOnWrite();
    RidesharingEvent.setClearInstance((RidesharingEvent) ridesharingEvent.instance);
    zzj(ridesharingEvent);
  }

  @Override
  public final void logRidesharingDriverApiCreateInstance() {
    RidesharingEventBuilder ridesharingEvent = RidesharingEvent.newBuilder();
    ridesharingEvent.copyOnWrite();
    RidesharingEvent.setCreateInstance((RidesharingEvent) ridesharingEvent.instance);
    zzj(ridesharingEvent);
  }

  @Override
  public final void logRidesharingDriverApiGetDriverSdkVersion() {
    RidesharingEventBuilder ridesharingEvent = RidesharingEvent.newBuilder();
    ridesharingEvent.copyOnWrite();
    RidesharingEvent.setGetDriverSdkVersion((RidesharingEvent) ridesharingEvent.instance);
    zzj(ridesharingEvent);
  }

  @Override
  public final void logRidesharingDriverApiGetInstance() {
    RidesharingEventBuilder ridesharingEvent = RidesharingEvent.newBuilder();
    ridesharingEvent.copyOnWrite();
    RidesharingEvent.setGetInstance((RidesharingEvent) ridesharingEvent.instance);
    zzj(ridesharingEvent);
  }

  @Override
  public final void logRidesharingDriverApiGetRidesharingVehicleManager() {
    RidesharingEventBuilder ridesharingEvent = RidesharingEvent.newBuilder();
    ridesharingEvent.copyOnWrite();
    RidesharingEvent.setGetRidesharingVehicleManager((RidesharingEvent) ridesharingEvent.instance);
    zzj(ridesharingEvent);
  }

  @Override
  public final void logRidesharingDriverApiGetRidesharingVehicleReporter() {
    RidesharingEventBuilder ridesharingEvent = RidesharingEvent.newBuilder();
    ridesharingEvent.copyOnWrite();
    RidesharingEvent.setGetRidesharingVehicleReporter((RidesharingEvent) ridesharingEvent.instance);
    zzj(ridesharingEvent);
  }

  @Override
  public final void logRouteChanged(long updatedRemainingTimeMillis) {
    // The remaining time is nested twice: a TimestampMessage inside a HeaderMessage, which becomes
    // the route-changed field of the SettingsMessage3 passed to zze.
    MessageBuilder5 builder = HeaderMessage.newBuilder();
    builder.copyOnWrite();
    // The builder is new, so this clear runs before any timestamp is set. The value set two steps
    // later is the only one the header holds.
    HeaderMessage.clearTimestamp((HeaderMessage) builder.instance);
    EventBuilder remainingTime = TimestampMessage.newBuilder();
    // HeaderMessage's timestamp field holds the updated remaining time in milliseconds, not a point
    // in time.
    remainingTime.setLongValue(updatedRemainingTimeMillis);
    builder.copyOnWrite();
    HeaderMessage.setTimestamp((HeaderMessage) builder.instance, (TimestampMessage) remainingTime.build());
    HeaderMessage event = (HeaderMessage) builder.build();
    SettingsMessage3Builder request = SettingsMessage3.newBuilder();
    request.copyOnWrite();
    SettingsMessage3.setRouteChanged((SettingsMessage3) request.instance, event);
    zze(request);
  }

  @Override
  public final void logRouteOverviewApiClearInstance() {
    MapBuilder remoteApiEvent = VehicleStatus.newBuilder();
    remoteApiEvent.copyOnWrite();
    VehicleStatus.setClearInstance((VehicleStatus) remoteApiEvent.instance);
    zzl(remoteApiEvent);
  }

  @Override
  public final void logRouteOverviewApiCreateInstance() {
    MapBuilder remoteApiEvent = VehicleStatus.newBuilder();
    remoteApiEvent.copyOnWrite();
    VehicleStatus.setCreateInstance((VehicleStatus) remoteApiEvent.instance);
    zzl(remoteApiEvent);
  }

  @Override
  public final void logRouteOverviewApiGetInstance() {
    MapBuilder remoteApiEvent = VehicleStatus.newBuilder();
    remoteApiEvent.copyOnWrite();
    VehicleStatus.setGetInstance((VehicleStatus) remoteApiEvent.instance);
    zzl(remoteApiEvent);
  }

  @Override
  public final void logRouteOverviewApiGetStops() {
    MapBuilder remoteApiEvent = VehicleStatus.newBuilder();
    remoteApiEvent.copyOnWrite();
    VehicleStatus.setGetStops((VehicleStatus) remoteApiEvent.instance);
    zzl(remoteApiEvent);
  }

  @Override
  public final void logRouteOverviewApiGetVehicleRouteOverview() {
    MapBuilder remoteApiEvent = VehicleStatus.newBuilder();
    remoteApiEvent.copyOnWrite();
    VehicleStatus.setGetVehicleRouteOverview((VehicleStatus) remoteApiEvent.instance);
    zzl(remoteApiEvent);
  }

  @Override
  public final void logRouteOverviewEventBusClearInstance() {
    RouteEventBusEventBuilder event = RouteEventBusEvent.newBuilder();
    event.copyOnWrite();
    RouteEventBusEvent.setClearInstance((RouteEventBusEvent) event.instance);
    zzm(event);
  }

  @Override
  public final void logRouteOverviewEventBusCreateInstance() {
    RouteEventBusEventBuilder event = RouteEventBusEvent.newBuilder();
    event.copyOnWrite();
    RouteEventBusEvent.setCreateInstance((RouteEventBusEvent) event.instance);
    zzm(event);
  }

  @Override
  public final void logRouteOverviewEventBusGetInstance() {
    RouteEventBusEventBuilder event = RouteEventBusEvent.newBuilder();
    event.copyOnWrite();
    RouteEventBusEvent.setGetInstance((RouteEventBusEvent) event.instance);
    zzm(event);
  }

  @Override
  public final void logSetFleetEngineConfig() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.copyOnWrite();
    FleetEngineEvent.setFleetEngineConfig((FleetEngineEvent) fleetEngineEvent.instance);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logUpdateDeliveryTaskRequestEvent(
      UpdateDeliveryTaskRequest2 updateDeliveryTaskRequest, String remoteLogId, long timestamp) {
    MessageBuilder5 builder = ResponseMessage.newBuilder();
    builder.copyOnWrite();
    ResponseMessage.setName((ResponseMessage) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    ResponseMessage.setTimestamp((ResponseMessage) builder.instance, time);
    TokenConfig metadata = updateDeliveryTaskRequest.getMetadata();
    builder.copyOnWrite();
    ResponseMessage.setMetadata((ResponseMessage) builder.instance, metadata);
    ResponseMessage request = (ResponseMessage) builder.build();
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    event.copyOnWrite();
    TransitConfig2.setUpdateDeliveryTaskRequest((TransitConfig2) event.instance, request);
    zzf(event);
  }

  @Override
  public final void logUpdateDeliveryTaskResponseErrorEvent(
      Exception remoteException, String taskId, long timestamp) {
    MessageBuilder5 builder = CalendarMessage.newBuilder();
    builder.copyOnWrite();
    CalendarMessage.setName((CalendarMessage) builder.instance, taskId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    CalendarMessage.setTimestamp((CalendarMessage) builder.instance, time);
    VehicleIdentity error = zzp(remoteException);
    builder.copyOnWrite();
    CalendarMessage.setError((CalendarMessage) builder.instance, error);
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    CalendarMessage response = (CalendarMessage) builder.build();
    event.copyOnWrite();
    TransitConfig2.setUpdateDeliveryTaskResponse((TransitConfig2) event.instance, response);
    zzf(event);
  }

  @Override
  public final void logUpdateDeliveryTaskResponseEvent(
      String taskId, long timestamp, GnssTimestamp location) {
    MessageBuilder5 builder = CalendarMessage.newBuilder();
    builder.copyOnWrite();
    CalendarMessage.setName((CalendarMessage) builder.instance, taskId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    CalendarMessage.setTimestamp((CalendarMessage) builder.instance, time);
    if (location != null) {
      builder.copyOnWrite();
      CalendarMessage.setLocation((CalendarMessage) builder.instance, location);
    }
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    CalendarMessage response = (CalendarMessage) builder.build();
    event.copyOnWrite();
    TransitConfig2.setUpdateDeliveryTaskResponse((TransitConfig2) event.instance, response);
    zzf(event);
  }

  @Override
  public final void logUpdateDeliveryVehicleRequestEvent(
      UpdateDeliveryVehicleRequest updateDeliveryVehicleRequest,
      String remoteLogId,
      long timestamp) {
    MessageBuilder5 builder = LabeledMessage.newBuilder();
    builder.copyOnWrite();
    LabeledMessage.setName((LabeledMessage) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    LabeledMessage.setTimestamp((LabeledMessage) builder.instance, time);
    TokenConfig metadata = updateDeliveryVehicleRequest.getMetadata();
    builder.copyOnWrite();
    LabeledMessage.setMetadata((LabeledMessage) builder.instance, metadata);
    LabeledMessage request = (LabeledMessage) builder.build();
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    event.copyOnWrite();
    TransitConfig2.setUpdateDeliveryVehicleRequest((TransitConfig2) event.instance, request);
    zzf(event);
  }

  @Override
  public final void logUpdateDeliveryVehicleResponseErrorEvent(
      Exception remoteException, String remoteLogId, long timestamp) {
    ErrorCode okCode = ErrorCode.OK;
    MessageBuilder5 builder = IdVerificationOption.newBuilder();
    builder.copyOnWrite();
    IdVerificationOption.setName((IdVerificationOption) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    IdVerificationOption.setTimestamp((IdVerificationOption) builder.instance, time);
    VehicleIdentity error = zzp(remoteException);
    builder.copyOnWrite();
    IdVerificationOption.setError((IdVerificationOption) builder.instance, error);
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    IdVerificationOption response = (IdVerificationOption) builder.build();
    event.copyOnWrite();
    TransitConfig2.setUpdateDeliveryVehicleResponse((TransitConfig2) event.instance, response);
    zzf(event);
  }

  @Override
  public final void logUpdateDeliveryVehicleResponseEvent(
      String remoteLogId, long timestamp, GnssTimestamp location) {
    MessageBuilder5 builder = IdVerificationOption.newBuilder();
    builder.copyOnWrite();
    IdVerificationOption.setName((IdVerificationOption) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    IdVerificationOption.setTimestamp((IdVerificationOption) builder.instance, time);
    if (location != null) {
      builder.copyOnWrite();
      IdVerificationOption.setLocation((IdVerificationOption) builder.instance, location);
    }
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    IdVerificationOption response = (IdVerificationOption) builder.build();
    event.copyOnWrite();
    TransitConfig2.setUpdateDeliveryVehicleResponse((TransitConfig2) event.instance, response);
    zzf(event);
  }

  @Override
  public final void logUpdateVehicleRequestEvent(
      UpdateVehicleRequest2 updateVehicleRequest2, String remoteLogId, long timestamp) {
    MessageBuilder5 builder = TypedMessage.newBuilder();
    builder.copyOnWrite();
    TypedMessage.setName((TypedMessage) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    TypedMessage.setTimestamp((TypedMessage) builder.instance, time);
    RouteRequest metadata = updateVehicleRequest2.getMetadata();
    builder.copyOnWrite();
    TypedMessage.setMetadata((TypedMessage) builder.instance, metadata);
    TypedMessage request = (TypedMessage) builder.build();
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    event.copyOnWrite();
    TransitConfig2.setUpdateVehicleRequest((TransitConfig2) event.instance, request);
    zzf(event);
  }

  @Override
  public final void logUpdateVehicleResponseErrorEvent(
      Exception remoteException, String remoteLogId, long timestamp) {
    MessageBuilder5 builder = TimingMessage.newBuilder();
    builder.copyOnWrite();
    TimingMessage.setName((TimingMessage) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    TimingMessage.setTimestamp((TimingMessage) builder.instance, time);
    VehicleIdentity error = zzp(remoteException);
    builder.copyOnWrite();
    TimingMessage.setError((TimingMessage) builder.instance, error);
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    TimingMessage response = (TimingMessage) builder.build();
    event.copyOnWrite();
    TransitConfig2.setUpdateVehicleResponse((TransitConfig2) event.instance, response);
    zzf(event);
  }

  @Override
  public final void logUpdateVehicleResponseEvent(
      String remoteLogId, long timestamp, GnssTimestamp location) {
    MessageBuilder5 builder = TimingMessage.newBuilder();
    builder.copyOnWrite();
    TimingMessage.setName((TimingMessage) builder.instance, remoteLogId);
    GnssTimestamp time = Timestamps.fromMillis(timestamp);
    builder.copyOnWrite();
    TimingMessage.setTimestamp((TimingMessage) builder.instance, time);
    if (location != null) {
      builder.copyOnWrite();
      TimingMessage.setLocation((TimingMessage) builder.instance, location);
    }
    TransitConfig2Builder event = TransitConfig2.newBuilder();
    TimingMessage response = (TimingMessage) builder.build();
    event.copyOnWrite();
    TransitConfig2.setUpdateVehicleResponse((TransitConfig2) event.instance, response);
    zzf(event);
  }

  @Override
  public final void logVehicleReporterArrivedAtStop(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.copyOnWrite();
    Payload.setArrivedAtStop((Payload) request.instance);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterClearInstance(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.copyOnWrite();
    Payload.setClearInstance((Payload) request.instance);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterCompletedStop(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.copyOnWrite();
    Payload.setCompletedStop((Payload) request.instance);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterCreateInstance(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.copyOnWrite();
    Payload.setCreateInstance((Payload) request.instance);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterDisableLocationTracking(
      VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    FlagMessage2 enabled = FlagMessage2.create(false);
    request.copyOnWrite();
    Payload.setLocationTracking((Payload) request.instance, enabled);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterEnableLocationTracking(
      VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    FlagMessage2 enabled = FlagMessage2.create(true);
    request.copyOnWrite();
    Payload.setLocationTracking((Payload) request.instance, enabled);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterEnrouteToNextStop(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.copyOnWrite();
    Payload.setEnrouteToNextStop((Payload) request.instance);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterGetInstance(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.copyOnWrite();
    Payload.setGetInstance((Payload) request.instance);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterGetLocationReportingInterval(
      VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.copyOnWrite();
    Payload.setGetLocationReportingInterval((Payload) request.instance);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterGetRemainingVehicleStops(
      VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.copyOnWrite();
    Payload.setGetRemainingVehicleStops((Payload) request.instance);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterIsLocationTrackingEnabled(
      VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.copyOnWrite();
    Payload.setIsLocationTrackingEnabled((Payload) request.instance);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterSetLocationReportingInterval(
      long locationReportingIntervalMillis, VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    EventBuilder interval = TimestampMessage.newBuilder();
    interval.setLongValue(locationReportingIntervalMillis);
    request.copyOnWrite();
    Payload.setLocationReportingInterval((Payload) request.instance, (TimestampMessage) interval.build());
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterSetSupplementalLocation(
      VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.copyOnWrite();
    Payload.setSupplementalLocation((Payload) request.instance);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterSetVehicleState(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    FlagMessage2 enabled = FlagMessage2.create(true);
    request.copyOnWrite();
    Payload.setVehicleState((Payload) request.instance, enabled);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterSetVehicleStops(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.copyOnWrite();
    Payload.setVehicleStops((Payload) request.instance);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleRouteOverviewAddOnRouteChangedEventListener() {
    CounterFragmentBuilder event = CounterFragment.newBuilder();
    event.copyOnWrite();
    CounterFragment.setAddOnRouteChangedEventListener((CounterFragment) event.instance);
    zzo(event);
  }

  @Override
  public final void logVehicleRouteOverviewClearEventListeners() {
    CounterFragmentBuilder event = CounterFragment.newBuilder();
    event.copyOnWrite();
    CounterFragment.setClearEventListeners((CounterFragment) event.instance);
    zzo(event);
  }

  @Override
  public final void logVehicleRouteOverviewGetStops() {
    CounterFragmentBuilder event = CounterFragment.newBuilder();
    event.copyOnWrite();
    CounterFragment.setGetStops((CounterFragment) event.instance);
    zzo(event);
  }

  @Override
  public final void logVehicleRouteOverviewRemoveOnRouteChangedEventListener() {
    CounterFragmentBuilder event = CounterFragment.newBuilder();
    event.copyOnWrite();
    CounterFragment.setRemoveOnRouteChangedEventListener((CounterFragment) event.instance);
    zzo(event);
  }

  @Override
  public final void logVehicleRouteOverviewSetRouteOverviewEnabled() {
    // Only the fact that the setter was called is recorded; whether the overview was enabled or
    // disabled is not part of this event.
    CounterFragmentBuilder event = CounterFragment.newBuilder();
    event.copyOnWrite();
    CounterFragment.setRouteOverviewEnabled((CounterFragment) event.instance);
    zzo(event);
  }
}
