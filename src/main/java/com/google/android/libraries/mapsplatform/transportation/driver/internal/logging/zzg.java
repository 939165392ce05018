package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import com.google.android.gms.internal.transportation_driver.zzarc;

import java.util.List;

import app.transport.ActionMessage;
import app.transport.ActionMessageBuilder;
import app.transport.BooleanChoice;
import app.transport.BooleanChoiceBuilder;
import app.transport.ConfigMessage;
import app.transport.ConfigRequest;
import app.transport.CounterFragment;
import app.transport.CounterFragmentBuilder;
import app.transport.CreateTaskResponse;
import app.transport.CreateVehicleRequest;
import app.transport.CreateVehicleResponse;
import app.transport.DurationUtil;
import app.transport.ErrorCode;
import app.transport.FlagMessage;
import app.transport.FlagMessageBuilder;
import app.transport.FlagValue;
import app.transport.FleetEngineEvent;
import app.transport.FleetEngineEventBuilder;
import app.transport.GetVehicleRequest;
import app.transport.GnssTimestamp;
import app.transport.IdVerificationOption;
import app.transport.LabeledMessage;
import app.transport.LogEvent;
import app.transport.LogEventBuilder;
import app.transport.MessageBuilder;
import app.transport.MetadataMessage;
import app.transport.NavigationStatus;
import app.transport.Payload;
import app.transport.PayloadBuilder;
import app.transport.ResponseMessage;
import app.transport.RidesharingEvent;
import app.transport.RidesharingEventBuilder;
import app.transport.RouteChanged;
import app.transport.RouteEventBusEvent;
import app.transport.RouteEventBusEventBuilder;
import app.transport.SettingsMessage;
import app.transport.SettingsMessageBuilder;
import app.transport.TextMessage;
import app.transport.TimestampMessage;
import app.transport.TimestampMessageBuilder;
import app.transport.TimestampUtil;
import app.transport.TransitConfig;
import app.transport.TransitConfigBuilder;
import app.transport.TransportEventMessage;
import app.transport.TripQuery;
import app.transport.TypedMessage;
import app.transport.UpdateDeliveryTaskRequest;
import app.transport.UpdateDeliveryVehicleRequest;
import app.transport.UpdateTaskResponse;
import app.transport.UpdateVehicleRequest;
import app.transport.UpdateVehicleRequest2;
import app.transport.UpdateVehicleResponse;
import app.transport.VehicleIdentity;
import app.transport.VehicleManagerEvent;
import app.transport.VehicleManagerEventBuilder;
import app.transport.VehicleReporterType;
import app.transport.VehicleStatus;
import app.transport.VehicleStatusBuilder;
import app.transport.VehicleTelemetry;

/**
 * Logger that turns each call into a LogEvent and sends it through zzk. Events take one of four
 * shapes. API-usage calls become a TransportEventMessage item. Navigation updates become a
 * SettingsMessage navigation event. Request and response records are wrapped in a TransitConfig.
 * Application state is a bare field. Every direct write to a builder's zza is preceded by zzt() on
 * that same builder. Nested messages are finished with zzq() before they are attached to their
 * parent. New methods should keep both patterns.
 */
public final class zzg implements Logger {

  private final zzb zze;
  private final String zza;
  private final String zzb;
  private final String zzc;
  private final String zzd;

  /**
   * Keeps the sink and the three identifiers that zzk stamps on every event. All fields are final,
   * so none of them can change after construction.
   */
  public zzg(
      zzb sink,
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
   * This wrapper and its siblings (zzb, zzc, zzd, zzj, zzl, zzm, zzn, zzo) all follow one shape.
   * Each builds a TransportEventMessage with one event set from the given builder, places it as
   * the LogEvent item, and sends it through zzk.
   */
  private final void zza(ActionMessageBuilder deliveryEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder item = TransportEventMessage.newBuilder();
    // zzt() comes before the write to item.zza. The same pairing is kept before every such write
    // in this class.
    item.zzt();
    TransportEventMessage.setDeliveryDriverApiEvent(
        (TransportEventMessage) item.zza, (ActionMessage) deliveryEvent.zzq());
    logEvent.setItem((TransportEventMessage) item.zzq());
    zzk(logEvent);
  }

  private final void zzb(BooleanChoiceBuilder deliveryChoice) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder item = TransportEventMessage.newBuilder();
    item.zzt();
    TransportEventMessage.setDeliveryTaskManagerEvent(
        (TransportEventMessage) item.zza, (BooleanChoice) deliveryChoice.zzq());
    logEvent.setItem((TransportEventMessage) item.zzq());
    zzk(logEvent);
  }

  private final void zzc(VehicleManagerEventBuilder deliveryEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder item = TransportEventMessage.newBuilder();
    item.zzt();
    TransportEventMessage.setDeliveryVehicleManagerEvent(
        (TransportEventMessage) item.zza, (VehicleManagerEvent) deliveryEvent.zzq());
    logEvent.setItem((TransportEventMessage) item.zzq());
    zzk(logEvent);
  }

  private final void zzd(FleetEngineEventBuilder fleetEngineEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder item = TransportEventMessage.newBuilder();
    item.zzt();
    TransportEventMessage.setFleetEngineEvent(
        (TransportEventMessage) item.zza, (FleetEngineEvent) fleetEngineEvent.zzq());
    logEvent.setItem((TransportEventMessage) item.zzq());
    zzk(logEvent);
  }

  /**
   * Puts a SettingsMessage into the LogEvent's navigation event field. Several kinds of update are
   * logged this way: location changes, navigation status, remaining distance and time, route
   * changes, and, through zzi, reset events.
   */
  private final void zze(SettingsMessageBuilder event) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    logEvent.zzt();
    LogEvent.setNavigationEvent((LogEvent) logEvent.zza, (SettingsMessage) event.zzq());
    zzk(logEvent);
  }

  /**
   * Attaches the given config as the LogEvent's transit config and sends it. The vehicle and
   * task-update request and response methods use this, as do the get-vehicle methods.
   */
  private final void zzf(TransitConfigBuilder event) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    logEvent.setTransitConfig(event);
    zzk(logEvent);
  }

  /**
   * Same body as zzf. Only the methods that log several delivery tasks at once use it.
   */
  private final void zzg(TransitConfigBuilder event) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    logEvent.setTransitConfig(event);
    zzk(logEvent);
  }

  // Same as zzf, but also tags the event with the task id.
  private final void zzh(TransitConfigBuilder event, String taskId) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    logEvent.setTransitConfig(event);
    // The task id is written on the same builder after the transit config. The outer event
    // therefore carries both. Only the single-task create request and response use this path. The
    // multi-task methods keep their ids inside the message list instead.
    logEvent.zzt();
    LogEvent.setTaskId((LogEvent) logEvent.zza, taskId);
    zzk(logEvent);
  }

  /**
   * Reset flags are never sent on their own. The FlagMessage becomes the reset event of a
   * SettingsMessage, and zze then logs that as a navigation event.
   */
  private final void zzi(FlagMessageBuilder event) {
    SettingsMessageBuilder builder = SettingsMessage.newBuilder();
    builder.zzt();
    SettingsMessage.setResetEvent((SettingsMessage) builder.zza, (FlagMessage) event.zzq());
    zze(builder);
  }

  private final void zzj(RidesharingEventBuilder ridesharingEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder item = TransportEventMessage.newBuilder();
    item.zzt();
    TransportEventMessage.setRidesharingDriverApiEvent(
        (TransportEventMessage) item.zza, (RidesharingEvent) ridesharingEvent.zzq());
    logEvent.setItem((TransportEventMessage) item.zzq());
    zzk(logEvent);
  }

  // Adds the client info and session id, then hands the event to the sink.
  private final void zzk(LogEventBuilder event) {
    // The three stamped values come from final fields set once in the constructor. Every event
    // from one instance therefore carries the same application id, client id and session id.
    MessageBuilder builder = TextMessage.newBuilder();
    builder.zzt();
    // The name field is cleared. The title holds applicationId and the description holds clientId.
    TextMessage.clearName((TextMessage) builder.zza);
    String applicationId = zzb;
    builder.zzt();
    TextMessage.setTitle((TextMessage) builder.zza, applicationId);
    String clientId = this.zzc;
    builder.zzt();
    TextMessage.setDescription((TextMessage) builder.zza, clientId);
    TextMessage textMessage = (TextMessage) builder.zzq();
    // This runs after the caller has filled in the payload. Every event path in this class ends
    // with this method, so the stamping is done in exactly one place.
    event.zzt();
    LogEvent.setTextMessage((LogEvent) event.zza, textMessage);
    String sessionId = this.zzd;
    event.zzt();
    LogEvent.setSessionId((LogEvent) event.zza, sessionId);
    // The outer LogEvent is built here and nowhere else, then passed to zze.zza. Callers only ever
    // hand over the builder.
    zze.zza((LogEvent) event.zzq());
  }

  private final void zzl(VehicleStatusBuilder remoteEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder item = TransportEventMessage.newBuilder();
    item.zzt();
    TransportEventMessage.setRouteOverviewApiEvent(
        (TransportEventMessage) item.zza, (VehicleStatus) remoteEvent.zzq());
    logEvent.setItem((TransportEventMessage) item.zzq());
    zzk(logEvent);
  }

  private final void zzm(RouteEventBusEventBuilder remoteEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder item = TransportEventMessage.newBuilder();
    item.zzt();
    TransportEventMessage.setRouteOverviewEventBusEvent(
        (TransportEventMessage) item.zza, (RouteEventBusEvent) remoteEvent.zzq());
    logEvent.setItem((TransportEventMessage) item.zzq());
    zzk(logEvent);
  }

  /**
   * Vehicle reporter callers add their VehicleReporterType before passing the builder here. The
   * instance-creation calls pass it with no type.
   */
  private final void zzn(PayloadBuilder vehicleReporterEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder item = TransportEventMessage.newBuilder();
    item.zzt();
    TransportEventMessage.setVehicleReporterEvent(
        (TransportEventMessage) item.zza, (Payload) vehicleReporterEvent.zzq());
    logEvent.setItem((TransportEventMessage) item.zzq());
    zzk(logEvent);
  }

  private final void zzo(CounterFragmentBuilder remoteEvent) {
    LogEventBuilder logEvent = LogEvent.newBuilder();
    MessageBuilder item = TransportEventMessage.newBuilder();
    item.zzt();
    TransportEventMessage.setVehicleRouteOverviewEvent(
        (TransportEventMessage) item.zza, (CounterFragment) remoteEvent.zzq());
    logEvent.setItem((TransportEventMessage) item.zzq());
    zzk(logEvent);
  }

  /*
   * Converts an Exception into an error proto for logging.
   */
  private static final VehicleIdentity zzp(Exception e) {
    ErrorCode unknownCode = ErrorCode.UNKNOWN;
    // Only a zzarc supplies its own code, read from y0.a. Every other exception type, checked or
    // unchecked, is recorded as ErrorCode.UNKNOWN.
    ErrorCode errorCode = e instanceof zzarc ? ((zzarc) e).y0.a : unknownCode;
    MessageBuilder error = VehicleIdentity.newBuilder();
    // The enum's number is stored, not the enum itself.
    int code = errorCode.number;
    error.zzt();
    VehicleIdentity.setCode((VehicleIdentity) error.zza, code);
    // A null message leaves the field unset instead of writing an empty string. A null exception
    // gets past the instanceof test above, because that test is simply false for null, and then
    // fails here with NullPointerException.
    if (e.getMessage() != null) {
      String message = e.getMessage();
      error.zzt();
      VehicleIdentity.setMessage((VehicleIdentity) error.zza, message);
    }
    return (VehicleIdentity) error.zzq();
  }

  @Override
  public final void logApplicationStateBackground() {
    LogEventBuilder event = LogEvent.newBuilder();
    event.zzt();
    // Background and foreground differ only in this number: 4 here and 3 in
    // logApplicationStateForeground. The event carries nothing besides the state.
    LogEvent.setApplicationState((LogEvent) event.zza, 4);
    zzk(event);
  }

  @Override
  public final void logApplicationStateForeground() {
    LogEventBuilder event = LogEvent.newBuilder();
    event.zzt();
    LogEvent.setApplicationState((LogEvent) event.zza, 3);
    zzk(event);
  }

  @Override
  public final void logAuthTokenLatency(long latencyNanoseconds) {
    MessageBuilder builder = TransitConfig.newBuilder();
    // The nanosecond count is split into whole seconds and a remainder, passed as (nanos,
    // seconds). For 1,500,000,000 ns that gives nanos 500,000,000 and seconds 1. Java's / and %
    // truncate toward zero, so a negative latency makes both parts negative: -1,500,000,000
    // becomes nanos -500,000,000 and seconds -1. The remainder's magnitude is always below
    // 1,000,000,000, so the int cast cannot overflow.
    TimestampMessage duration =
        DurationUtil.create(
            (int) (latencyNanoseconds % 1000000000L), latencyNanoseconds / 1000000000L);
    builder.zzt();
    TransitConfig.setAuthTokenLatency((TransitConfig) builder.zza, duration);
    TransitConfig config = (TransitConfig) builder.zzq();
    LogEventBuilder event = LogEvent.newBuilder();
    event.zzt();
    LogEvent.setTransitConfig((LogEvent) event.zza, config);
    zzk(event);
  }

  @Override
  public final void logCreateDeliveryTaskRequestEvent(
      String taskId, String remoteLogId, long timestamp) {
    MessageBuilder builder = ConfigRequest.newBuilder();
    builder.zzt();
    ConfigRequest.setName((ConfigRequest) builder.zza, remoteLogId);
    // timestamp is taken as milliseconds and converted with TimestampUtil.fromMillis. Every
    // request and response method below handles it the same way.
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    ConfigRequest.setTimestamp((ConfigRequest) builder.zza, time);
    ConfigRequest request = (ConfigRequest) builder.zzq();
    TransitConfigBuilder event = TransitConfig.newBuilder();
    event.zzt();
    TransitConfig.setCreateDeliveryTaskRequest((TransitConfig) event.zza, request);
    // This goes through zzh so that the task id lands on the outer event rather than in the
    // request record.
    zzh(event, taskId);
  }

  @Override
  public final void logCreateDeliveryTaskResponseErrorEvent(
      Exception remoteException, String taskId, String remoteLogId, long timestamp) {
    MessageBuilder builder = CreateTaskResponse.newBuilder();
    builder.zzt();
    CreateTaskResponse.setName((CreateTaskResponse) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    CreateTaskResponse.setTimestamp((CreateTaskResponse) builder.zza, time);
    // Error variants carry a name, a time and a zzp error, but no location.
    VehicleIdentity error = zzp(remoteException);
    builder.zzt();
    CreateTaskResponse.setError((CreateTaskResponse) builder.zza, error);
    TransitConfigBuilder event = TransitConfig.newBuilder();
    CreateTaskResponse response = (CreateTaskResponse) builder.zzq();
    event.zzt();
    TransitConfig.setCreateDeliveryTaskResponse((TransitConfig) event.zza, response);
    zzh(event, taskId);
  }

  @Override
  public final void logCreateDeliveryTaskResponseEvent(
      String taskId, String remoteLogId, long timestamp, GnssTimestamp location) {
    MessageBuilder builder = CreateTaskResponse.newBuilder();
    builder.zzt();
    CreateTaskResponse.setName((CreateTaskResponse) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    CreateTaskResponse.setTimestamp((CreateTaskResponse) builder.zza, time);
    // location is optional. A null leaves the field unset instead of failing.
    if (location != null) {
      builder.zzt();
      CreateTaskResponse.setLocation((CreateTaskResponse) builder.zza, location);
    }
    TransitConfigBuilder event = TransitConfig.newBuilder();
    CreateTaskResponse response = (CreateTaskResponse) builder.zzq();
    event.zzt();
    TransitConfig.setCreateDeliveryTaskResponse((TransitConfig) event.zza, response);
    zzh(event, taskId);
  }

  @Override
  public final void logCreateDeliveryTasksRequestEvent(
      List<String> taskIds, String remoteLogId, long timestamp) {
    MessageBuilder builder = ConfigMessage.newBuilder();
    builder.zzt();
    ConfigMessage.setName((ConfigMessage) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    ConfigMessage.setTimestamp((ConfigMessage) builder.zza, time);
    builder.zzt();
    // No single task id is set on the outer event, which is why this goes through zzg rather than
    // zzh.
    ConfigMessage.addAllItems((ConfigMessage) builder.zza, taskIds);
    ConfigMessage request = (ConfigMessage) builder.zzq();
    TransitConfigBuilder event = TransitConfig.newBuilder();
    event.zzt();
    TransitConfig.setCreateDeliveryTasksRequest((TransitConfig) event.zza, request);
    zzg(event);
  }

  @Override
  public final void logCreateDeliveryTasksResponseErrorEvent(
      Exception remoteException, List<String> taskIds, String remoteLogId, long timestamp) {
    MessageBuilder builder = TripQuery.newBuilder();
    builder.zzt();
    TripQuery.setName((TripQuery) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    TripQuery.setTimestamp((TripQuery) builder.zza, time);
    VehicleIdentity error = zzp(remoteException);
    builder.zzt();
    TripQuery.setError((TripQuery) builder.zza, error);
    builder.zzt();
    TripQuery.addAllItems((TripQuery) builder.zza, taskIds);
    TransitConfigBuilder event = TransitConfig.newBuilder();
    TripQuery response = (TripQuery) builder.zzq();
    event.zzt();
    TransitConfig.setCreateDeliveryTasksResponse((TransitConfig) event.zza, response);
    zzg(event);
  }

  @Override
  public final void logCreateDeliveryTasksResponseEvent(
      List<String> taskIds, String remoteLogId, long timestamp) {
    MessageBuilder builder = TripQuery.newBuilder();
    builder.zzt();
    TripQuery.setName((TripQuery) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    TripQuery.setTimestamp((TripQuery) builder.zza, time);
    builder.zzt();
    TripQuery.addAllItems((TripQuery) builder.zza, taskIds);
    TransitConfigBuilder event = TransitConfig.newBuilder();
    TripQuery response = (TripQuery) builder.zzq();
    event.zzt();
    TransitConfig.setCreateDeliveryTasksResponse((TransitConfig) event.zza, response);
    zzg(event);
  }

  @Override
  public final void logCreateDeliveryVehicleRequestEvent(String remoteLogId, long timestamp) {
    MessageBuilder builder = CreateVehicleRequest.newBuilder();
    builder.zzt();
    CreateVehicleRequest.setName((CreateVehicleRequest) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    CreateVehicleRequest.setTimestamp((CreateVehicleRequest) builder.zza, time);
    CreateVehicleRequest request = (CreateVehicleRequest) builder.zzq();
    TransitConfigBuilder event = TransitConfig.newBuilder();
    event.zzt();
    TransitConfig.setCreateDeliveryVehicleRequest((TransitConfig) event.zza, request);
    zzf(event);
  }

  @Override
  public final void logCreateDeliveryVehicleResponseErrorEvent(
      Exception remoteException, String remoteLogId, long timestamp) {
    MessageBuilder builder = CreateVehicleResponse.newBuilder();
    builder.zzt();
    CreateVehicleResponse.setName((CreateVehicleResponse) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    CreateVehicleResponse.setTimestamp((CreateVehicleResponse) builder.zza, time);
    VehicleIdentity error = zzp(remoteException);
    builder.zzt();
    CreateVehicleResponse.setError((CreateVehicleResponse) builder.zza, error);
    TransitConfigBuilder event = TransitConfig.newBuilder();
    CreateVehicleResponse response = (CreateVehicleResponse) builder.zzq();
    event.zzt();
    TransitConfig.setCreateDeliveryVehicleResponse((TransitConfig) event.zza, response);
    zzf(event);
  }

  @Override
  public final void logCreateDeliveryVehicleResponseEvent(
      String remoteLogId, long timestamp, GnssTimestamp location) {
    MessageBuilder builder = CreateVehicleResponse.newBuilder();
    builder.zzt();
    CreateVehicleResponse.setName((CreateVehicleResponse) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    CreateVehicleResponse.setTimestamp((CreateVehicleResponse) builder.zza, time);
    if (location != null) {
      builder.zzt();
      CreateVehicleResponse.setLocation((CreateVehicleResponse) builder.zza, location);
    }
    TransitConfigBuilder event = TransitConfig.newBuilder();
    CreateVehicleResponse response = (CreateVehicleResponse) builder.zzq();
    event.zzt();
    TransitConfig.setCreateDeliveryVehicleResponse((TransitConfig) event.zza, response);
    zzf(event);
  }

  @Override
  public final void logCreateNavigationInstance() {
    PayloadBuilder request = Payload.newBuilder();
    request.zzt();
    Payload.setCreateNavigationInstance((Payload) request.zza);
    // Creating a navigation instance goes through the vehicle reporter wrapper but adds no
    // VehicleReporterType.
    zzn(request);
  }

  @Override
  public final void logCreateTransactionInstance() {
    PayloadBuilder request = Payload.newBuilder();
    request.zzt();
    Payload.setCreateTransactionInstance((Payload) request.zza);
    // Like the navigation instance event, this goes through zzn without a VehicleReporterType.
    zzn(request);
  }

  @Override
  public final void logDeliveryDriverApiClearInstance() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.zzt();
    ActionMessage.setClearInstance((ActionMessage) event.zza);
    zza(event);
  }

  @Override
  public final void logDeliveryDriverApiCreateInstance() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.zzt();
    ActionMessage.setCreateInstance((ActionMessage) event.zza);
    zza(event);
  }

  @Override
  public final void logDeliveryDriverApiGetDeliveryTaskManager() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.zzt();
    ActionMessage.setGetDeliveryTaskManager((ActionMessage) event.zza);
    zza(event);
  }

  @Override
  public final void logDeliveryDriverApiGetDeliveryVehicleManager() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.zzt();
    ActionMessage.setGetDeliveryVehicleManager((ActionMessage) event.zza);
    zza(event);
  }

  @Override
  public final void logDeliveryDriverApiGetDeliveryVehicleReporter() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.zzt();
    ActionMessage.setGetDeliveryVehicleReporter((ActionMessage) event.zza);
    zza(event);
  }

  @Override
  public final void logDeliveryDriverApiGetDriverSdkVersion() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.zzt();
    ActionMessage.setGetDriverSdkVersion((ActionMessage) event.zza);
    zza(event);
  }

  @Override
  public final void logDeliveryDriverApiGetInstance() {
    ActionMessageBuilder event = ActionMessage.newBuilder();
    event.zzt();
    ActionMessage.setGetInstance((ActionMessage) event.zza);
    zza(event);
  }

  @Override
  public final void logDeliveryTaskManagerCreateTask() {
    BooleanChoiceBuilder event = BooleanChoice.newBuilder();
    event.zzt();
    BooleanChoice.setCreateTask((BooleanChoice) event.zza);
    zzb(event);
  }

  @Override
  public final void logDeliveryTaskManagerCreateTasks() {
    BooleanChoiceBuilder event = BooleanChoice.newBuilder();
    event.zzt();
    BooleanChoice.setCreateTasks((BooleanChoice) event.zza);
    zzb(event);
  }

  @Override
  public final void logDeliveryTaskManagerUpdateTask() {
    BooleanChoiceBuilder event = BooleanChoice.newBuilder();
    event.zzt();
    BooleanChoice.setUpdateTask((BooleanChoice) event.zza);
    zzb(event);
  }

  @Override
  public final void logDeliveryVehicleManagerCreateVehicle() {
    VehicleManagerEventBuilder event = VehicleManagerEvent.newBuilder();
    event.zzt();
    VehicleManagerEvent.setCreateVehicle((VehicleManagerEvent) event.zza);
    zzc(event);
  }

  @Override
  public final void logDeliveryVehicleManagerGetVehicle() {
    VehicleManagerEventBuilder event = VehicleManagerEvent.newBuilder();
    event.zzt();
    VehicleManagerEvent.setGetVehicle((VehicleManagerEvent) event.zza);
    zzc(event);
  }

  @Override
  public final void logFleetEngineClearInstance() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.zzt();
    FleetEngineEvent.setClearInstance((FleetEngineEvent) fleetEngineEvent.zza);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineCreateInstance() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.zzt();
    FleetEngineEvent.setCreateInstance((FleetEngineEvent) fleetEngineEvent.zza);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineDisableLocationTracking() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    // Enable and disable share the location tracking field and differ only in this flag.
    FlagValue enabled = FlagValue.of(false);
    fleetEngineEvent.zzt();
    FleetEngineEvent.setLocationTracking((FleetEngineEvent) fleetEngineEvent.zza, enabled);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineEnableLocationTracking() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    FlagValue enabled = FlagValue.of(true);
    fleetEngineEvent.zzt();
    FleetEngineEvent.setLocationTracking((FleetEngineEvent) fleetEngineEvent.zza, enabled);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineGetInstance() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.zzt();
    FleetEngineEvent.setGetInstance((FleetEngineEvent) fleetEngineEvent.zza);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineGetLocationReportingInterval() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.zzt();
    FleetEngineEvent.setGetLocationReportingInterval((FleetEngineEvent) fleetEngineEvent.zza);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineHandlerReset() {
    FlagMessageBuilder event = FlagMessage.newBuilder();
    event.zzt();
    FlagMessage.setFleetEngineHandlerReset((FlagMessage) event.zza);
    zzi(event);
  }

  @Override
  public final void logFleetEngineIsLocationTrackingEnabled() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.zzt();
    FleetEngineEvent.setIsLocationTrackingEnabled((FleetEngineEvent) fleetEngineEvent.zza);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineSetLocationReportingInterval(
      long locationReportingIntervalMillis) {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    TimestampMessageBuilder interval = TimestampMessage.newBuilder();
    // The interval is stored as a raw millisecond long. It is not split into seconds and nanos the
    // way logAuthTokenLatency splits its value.
    interval.setLongValue(locationReportingIntervalMillis);
    fleetEngineEvent.zzt();
    FleetEngineEvent.setLocationReportingInterval(
        (FleetEngineEvent) fleetEngineEvent.zza, (TimestampMessage) interval.zzq());
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineSetSupplementalLocation() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.zzt();
    FleetEngineEvent.setSupplementalLocation((FleetEngineEvent) fleetEngineEvent.zza);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logFleetEngineSetVehicleState() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.zzt();
    FleetEngineEvent.setVehicleState((FleetEngineEvent) fleetEngineEvent.zza);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logGetDeliveryVehicleRequestEvent(
      VehicleTelemetry deliveryVehicle, String remoteLogId, long timestamp) {
    MessageBuilder builder = GetVehicleRequest.newBuilder();
    builder.zzt();
    GetVehicleRequest.setName((GetVehicleRequest) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    GetVehicleRequest.setTimestamp((GetVehicleRequest) builder.zza, time);
    GetVehicleRequest request = (GetVehicleRequest) builder.zzq();
    TransitConfigBuilder event = TransitConfig.newBuilder();
    event.zzt();
    TransitConfig.setGetDeliveryVehicleRequest((TransitConfig) event.zza, request);
    zzf(event);
  }

  @Override
  public final void logGetDeliveryVehicleResponseErrorEvent(
      Exception remoteException, String remoteLogId, long timestamp) {
    ErrorCode okCode = ErrorCode.OK;
    MessageBuilder builder = UpdateVehicleRequest.newBuilder();
    builder.zzt();
    UpdateVehicleRequest.setName((UpdateVehicleRequest) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    UpdateVehicleRequest.setTimestamp((UpdateVehicleRequest) builder.zza, time);
    VehicleIdentity error = zzp(remoteException);
    builder.zzt();
    UpdateVehicleRequest.setError((UpdateVehicleRequest) builder.zza, error);
    TransitConfigBuilder event = TransitConfig.newBuilder();
    UpdateVehicleRequest response = (UpdateVehicleRequest) builder.zzq();
    event.zzt();
    TransitConfig.setGetDeliveryVehicleResponse((TransitConfig) event.zza, response);
    zzf(event);
  }

  @Override
  public final void logGetDeliveryVehicleResponseEvent(
      String remoteLogId, long timestamp, GnssTimestamp location, int vehicleRevision) {
    MessageBuilder builder = UpdateVehicleRequest.newBuilder();
    builder.zzt();
    UpdateVehicleRequest.setName((UpdateVehicleRequest) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    UpdateVehicleRequest.setTimestamp((UpdateVehicleRequest) builder.zza, time);
    builder.zzt();
    // The revision is recorded only on this success path. The error variant has no revision field
    // set.
    UpdateVehicleRequest.setRevision((UpdateVehicleRequest) builder.zza, vehicleRevision);
    if (location != null) {
      builder.zzt();
      UpdateVehicleRequest.setLocation((UpdateVehicleRequest) builder.zza, location);
    }
    TransitConfigBuilder event = TransitConfig.newBuilder();
    UpdateVehicleRequest response = (UpdateVehicleRequest) builder.zzq();
    event.zzt();
    TransitConfig.setGetDeliveryVehicleResponse((TransitConfig) event.zza, response);
    zzf(event);
  }

  @Override
  public final void logLocationChanged() {
    SettingsMessageBuilder request = SettingsMessage.newBuilder();
    request.zzt();
    SettingsMessage.setLocationChanged((SettingsMessage) request.zza);
    zze(request);
  }

  @Override
  public final void logNavReset() {
    FlagMessageBuilder event = FlagMessage.newBuilder();
    event.zzt();
    FlagMessage.setNavReset((FlagMessage) event.zza);
    zzi(event);
  }

  @Override
  public final void logNavResetError() {
    FlagMessageBuilder event = FlagMessage.newBuilder();
    event.zzt();
    FlagMessage.setNavResetError((FlagMessage) event.zza);
    zzi(event);
  }

  @Override
  public final void logNavigationStatusChanged(NavigationStatus navigationStatus) {
    SettingsMessageBuilder request = SettingsMessage.newBuilder();
    // navigationStatus must not be null. Only the int returned by zza() is logged.
    int status = navigationStatus.zza();
    request.zzt();
    SettingsMessage.setNavigationStatus((SettingsMessage) request.zza, status);
    zze(request);
  }

  @Override
  public final void logRemainingDistanceUpdated(int updatedRemainingDistanceMeters) {
    SettingsMessageBuilder request = SettingsMessage.newBuilder();
    request.zzt();
    // The distance in meters is stored exactly as given. Zero and negative values are not filtered
    // out.
    SettingsMessage.setRemainingDistance(
        (SettingsMessage) request.zza, updatedRemainingDistanceMeters);
    zze(request);
  }

  @Override
  public final void logRemainingTimeUpdated(long updatedRemainingTimeMillis) {
    SettingsMessageBuilder request = SettingsMessage.newBuilder();
    TimestampMessageBuilder remainingTime = TimestampMessage.newBuilder();
    // Like the reporting interval, the remaining time is kept as a raw millisecond long.
    remainingTime.setLongValue(updatedRemainingTimeMillis);
    request.zzt();
    SettingsMessage.setRemainingTime(
        (SettingsMessage) request.zza, (TimestampMessage) remainingTime.zzq());
    zze(request);
  }

  @Override
  public final void logRidesharingDriverApiClearInstance() {
    RidesharingEventBuilder ridesharingEvent = RidesharingEvent.newBuilder();
    ridesharingEvent.zzt();
    RidesharingEvent.setClearInstance((RidesharingEvent) ridesharingEvent.zza);
    zzj(ridesharingEvent);
  }

  @Override
  public final void logRidesharingDriverApiCreateInstance() {
    RidesharingEventBuilder ridesharingEvent = RidesharingEvent.newBuilder();
    ridesharingEvent.zzt();
    RidesharingEvent.setCreateInstance((RidesharingEvent) ridesharingEvent.zza);
    zzj(ridesharingEvent);
  }

  @Override
  public final void logRidesharingDriverApiGetDriverSdkVersion() {
    RidesharingEventBuilder ridesharingEvent = RidesharingEvent.newBuilder();
    ridesharingEvent.zzt();
    RidesharingEvent.setGetDriverSdkVersion((RidesharingEvent) ridesharingEvent.zza);
    zzj(ridesharingEvent);
  }

  @Override
  public final void logRidesharingDriverApiGetInstance() {
    RidesharingEventBuilder ridesharingEvent = RidesharingEvent.newBuilder();
    ridesharingEvent.zzt();
    RidesharingEvent.setGetInstance((RidesharingEvent) ridesharingEvent.zza);
    zzj(ridesharingEvent);
  }

  @Override
  public final void logRidesharingDriverApiGetRidesharingVehicleManager() {
    RidesharingEventBuilder ridesharingEvent = RidesharingEvent.newBuilder();
    ridesharingEvent.zzt();
    RidesharingEvent.setGetRidesharingVehicleManager((RidesharingEvent) ridesharingEvent.zza);
    zzj(ridesharingEvent);
  }

  @Override
  public final void logRidesharingDriverApiGetRidesharingVehicleReporter() {
    RidesharingEventBuilder ridesharingEvent = RidesharingEvent.newBuilder();
    ridesharingEvent.zzt();
    RidesharingEvent.setGetRidesharingVehicleReporter((RidesharingEvent) ridesharingEvent.zza);
    zzj(ridesharingEvent);
  }

  @Override
  public final void logRouteChanged(long updatedRemainingTimeMillis) {
    MessageBuilder builder = RouteChanged.newBuilder();
    builder.zzt();
    // The timestamp field is cleared on the fresh builder and then set again a few lines below.
    RouteChanged.clearTimestamp((RouteChanged) builder.zza);
    TimestampMessageBuilder remainingTime = TimestampMessage.newBuilder();
    // RouteChanged's timestamp field holds the updated remaining time in milliseconds, not a point
    // in time.
    remainingTime.setLongValue(updatedRemainingTimeMillis);
    builder.zzt();
    RouteChanged.setTimestamp((RouteChanged) builder.zza, (TimestampMessage) remainingTime.zzq());
    RouteChanged event = (RouteChanged) builder.zzq();
    SettingsMessageBuilder request = SettingsMessage.newBuilder();
    request.zzt();
    SettingsMessage.setRouteChanged((SettingsMessage) request.zza, event);
    zze(request);
  }

  @Override
  public final void logRouteOverviewApiClearInstance() {
    VehicleStatusBuilder remoteApiEvent = VehicleStatus.newBuilder();
    remoteApiEvent.zzt();
    VehicleStatus.setClearInstance((VehicleStatus) remoteApiEvent.zza);
    zzl(remoteApiEvent);
  }

  @Override
  public final void logRouteOverviewApiCreateInstance() {
    VehicleStatusBuilder remoteApiEvent = VehicleStatus.newBuilder();
    remoteApiEvent.zzt();
    VehicleStatus.setCreateInstance((VehicleStatus) remoteApiEvent.zza);
    zzl(remoteApiEvent);
  }

  @Override
  public final void logRouteOverviewApiGetInstance() {
    VehicleStatusBuilder remoteApiEvent = VehicleStatus.newBuilder();
    remoteApiEvent.zzt();
    VehicleStatus.setGetInstance((VehicleStatus) remoteApiEvent.zza);
    zzl(remoteApiEvent);
  }

  @Override
  public final void logRouteOverviewApiGetStops() {
    VehicleStatusBuilder remoteApiEvent = VehicleStatus.newBuilder();
    remoteApiEvent.zzt();
    VehicleStatus.setGetStops((VehicleStatus) remoteApiEvent.zza);
    zzl(remoteApiEvent);
  }

  @Override
  public final void logRouteOverviewApiGetVehicleRouteOverview() {
    VehicleStatusBuilder remoteApiEvent = VehicleStatus.newBuilder();
    remoteApiEvent.zzt();
    VehicleStatus.setGetVehicleRouteOverview((VehicleStatus) remoteApiEvent.zza);
    zzl(remoteApiEvent);
  }

  @Override
  public final void logRouteOverviewEventBusClearInstance() {
    RouteEventBusEventBuilder event = RouteEventBusEvent.newBuilder();
    event.zzt();
    RouteEventBusEvent.setClearInstance((RouteEventBusEvent) event.zza);
    zzm(event);
  }

  @Override
  public final void logRouteOverviewEventBusCreateInstance() {
    RouteEventBusEventBuilder event = RouteEventBusEvent.newBuilder();
    event.zzt();
    RouteEventBusEvent.setCreateInstance((RouteEventBusEvent) event.zza);
    zzm(event);
  }

  @Override
  public final void logRouteOverviewEventBusGetInstance() {
    RouteEventBusEventBuilder event = RouteEventBusEvent.newBuilder();
    event.zzt();
    RouteEventBusEvent.setGetInstance((RouteEventBusEvent) event.zza);
    zzm(event);
  }

  @Override
  public final void logSetFleetEngineConfig() {
    FleetEngineEventBuilder fleetEngineEvent = FleetEngineEvent.newBuilder();
    fleetEngineEvent.zzt();
    FleetEngineEvent.setFleetEngineConfig((FleetEngineEvent) fleetEngineEvent.zza);
    zzd(fleetEngineEvent);
  }

  @Override
  public final void logUpdateDeliveryTaskRequestEvent(
      UpdateDeliveryTaskRequest updateDeliveryTaskRequest, String remoteLogId, long timestamp) {
    MessageBuilder builder = ResponseMessage.newBuilder();
    builder.zzt();
    ResponseMessage.setName((ResponseMessage) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    ResponseMessage.setTimestamp((ResponseMessage) builder.zza, time);
    // The request must not be null. Only its metadata is copied into the log record.
    MetadataMessage metadata = updateDeliveryTaskRequest.getMetadata();
    builder.zzt();
    ResponseMessage.setMetadata((ResponseMessage) builder.zza, metadata);
    ResponseMessage request = (ResponseMessage) builder.zzq();
    TransitConfigBuilder event = TransitConfig.newBuilder();
    event.zzt();
    TransitConfig.setUpdateDeliveryTaskRequest((TransitConfig) event.zza, request);
    zzf(event);
  }

  @Override
  public final void logUpdateDeliveryTaskResponseErrorEvent(
      Exception remoteException, String taskId, long timestamp) {
    MessageBuilder builder = UpdateTaskResponse.newBuilder();
    builder.zzt();
    // Unlike the other response methods, the name field here holds taskId rather than a
    // remoteLogId.
    UpdateTaskResponse.setName((UpdateTaskResponse) builder.zza, taskId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    UpdateTaskResponse.setTimestamp((UpdateTaskResponse) builder.zza, time);
    VehicleIdentity error = zzp(remoteException);
    builder.zzt();
    UpdateTaskResponse.setError((UpdateTaskResponse) builder.zza, error);
    TransitConfigBuilder event = TransitConfig.newBuilder();
    UpdateTaskResponse response = (UpdateTaskResponse) builder.zzq();
    event.zzt();
    TransitConfig.setUpdateDeliveryTaskResponse((TransitConfig) event.zza, response);
    zzf(event);
  }

  @Override
  public final void logUpdateDeliveryTaskResponseEvent(
      String taskId, long timestamp, GnssTimestamp location) {
    MessageBuilder builder = UpdateTaskResponse.newBuilder();
    builder.zzt();
    UpdateTaskResponse.setName((UpdateTaskResponse) builder.zza, taskId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    UpdateTaskResponse.setTimestamp((UpdateTaskResponse) builder.zza, time);
    // As in the other success responses, a null location leaves the field unset.
    if (location != null) {
      builder.zzt();
      UpdateTaskResponse.setLocation((UpdateTaskResponse) builder.zza, location);
    }
    TransitConfigBuilder event = TransitConfig.newBuilder();
    UpdateTaskResponse response = (UpdateTaskResponse) builder.zzq();
    event.zzt();
    TransitConfig.setUpdateDeliveryTaskResponse((TransitConfig) event.zza, response);
    zzf(event);
  }

  @Override
  public final void logUpdateDeliveryVehicleRequestEvent(
      UpdateDeliveryVehicleRequest updateDeliveryVehicleRequest,
      String remoteLogId,
      long timestamp) {
    MessageBuilder builder = LabeledMessage.newBuilder();
    builder.zzt();
    LabeledMessage.setName((LabeledMessage) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    LabeledMessage.setTimestamp((LabeledMessage) builder.zza, time);
    MetadataMessage metadata = updateDeliveryVehicleRequest.getMetadata();
    builder.zzt();
    LabeledMessage.setMetadata((LabeledMessage) builder.zza, metadata);
    LabeledMessage request = (LabeledMessage) builder.zzq();
    TransitConfigBuilder event = TransitConfig.newBuilder();
    event.zzt();
    TransitConfig.setUpdateDeliveryVehicleRequest((TransitConfig) event.zza, request);
    zzf(event);
  }

  @Override
  public final void logUpdateDeliveryVehicleResponseErrorEvent(
      Exception remoteException, String remoteLogId, long timestamp) {
    ErrorCode okCode = ErrorCode.OK;
    MessageBuilder builder = IdVerificationOption.newBuilder();
    builder.zzt();
    IdVerificationOption.setName((IdVerificationOption) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    IdVerificationOption.setTimestamp((IdVerificationOption) builder.zza, time);
    VehicleIdentity error = zzp(remoteException);
    builder.zzt();
    IdVerificationOption.setError((IdVerificationOption) builder.zza, error);
    TransitConfigBuilder event = TransitConfig.newBuilder();
    IdVerificationOption response = (IdVerificationOption) builder.zzq();
    event.zzt();
    TransitConfig.setUpdateDeliveryVehicleResponse((TransitConfig) event.zza, response);
    zzf(event);
  }

  @Override
  public final void logUpdateDeliveryVehicleResponseEvent(
      String remoteLogId, long timestamp, GnssTimestamp location) {
    MessageBuilder builder = IdVerificationOption.newBuilder();
    builder.zzt();
    IdVerificationOption.setName((IdVerificationOption) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    IdVerificationOption.setTimestamp((IdVerificationOption) builder.zza, time);
    if (location != null) {
      builder.zzt();
      IdVerificationOption.setLocation((IdVerificationOption) builder.zza, location);
    }
    TransitConfigBuilder event = TransitConfig.newBuilder();
    IdVerificationOption response = (IdVerificationOption) builder.zzq();
    event.zzt();
    TransitConfig.setUpdateDeliveryVehicleResponse((TransitConfig) event.zza, response);
    zzf(event);
  }

  @Override
  public final void logUpdateVehicleRequestEvent(
      UpdateVehicleRequest2 updateVehicleRequest2, String remoteLogId, long timestamp) {
    MessageBuilder builder = TypedMessage.newBuilder();
    builder.zzt();
    TypedMessage.setName((TypedMessage) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    TypedMessage.setTimestamp((TypedMessage) builder.zza, time);
    MetadataMessage metadata = updateVehicleRequest2.getMetadata();
    builder.zzt();
    TypedMessage.setMetadata((TypedMessage) builder.zza, metadata);
    TypedMessage request = (TypedMessage) builder.zzq();
    TransitConfigBuilder event = TransitConfig.newBuilder();
    event.zzt();
    TransitConfig.setUpdateVehicleRequest((TransitConfig) event.zza, request);
    zzf(event);
  }

  @Override
  public final void logUpdateVehicleResponseErrorEvent(
      Exception remoteException, String remoteLogId, long timestamp) {
    MessageBuilder builder = UpdateVehicleResponse.newBuilder();
    builder.zzt();
    UpdateVehicleResponse.setName((UpdateVehicleResponse) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    UpdateVehicleResponse.setTimestamp((UpdateVehicleResponse) builder.zza, time);
    VehicleIdentity error = zzp(remoteException);
    builder.zzt();
    UpdateVehicleResponse.setError((UpdateVehicleResponse) builder.zza, error);
    TransitConfigBuilder event = TransitConfig.newBuilder();
    UpdateVehicleResponse response = (UpdateVehicleResponse) builder.zzq();
    event.zzt();
    TransitConfig.setUpdateVehicleResponse((TransitConfig) event.zza, response);
    zzf(event);
  }

  @Override
  public final void logUpdateVehicleResponseEvent(
      String remoteLogId, long timestamp, GnssTimestamp location) {
    MessageBuilder builder = UpdateVehicleResponse.newBuilder();
    builder.zzt();
    UpdateVehicleResponse.setName((UpdateVehicleResponse) builder.zza, remoteLogId);
    GnssTimestamp time = TimestampUtil.fromMillis(timestamp);
    builder.zzt();
    UpdateVehicleResponse.setTimestamp((UpdateVehicleResponse) builder.zza, time);
    if (location != null) {
      builder.zzt();
      UpdateVehicleResponse.setLocation((UpdateVehicleResponse) builder.zza, location);
    }
    TransitConfigBuilder event = TransitConfig.newBuilder();
    UpdateVehicleResponse response = (UpdateVehicleResponse) builder.zzq();
    event.zzt();
    TransitConfig.setUpdateVehicleResponse((TransitConfig) event.zza, response);
    zzf(event);
  }

  @Override
  public final void logVehicleReporterArrivedAtStop(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.zzt();
    Payload.setArrivedAtStop((Payload) request.zza);
    // The reporter type is added after the event field is set. Every vehicle reporter method
    // records its type this way before calling zzn.
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterClearInstance(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.zzt();
    Payload.setClearInstance((Payload) request.zza);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterCompletedStop(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.zzt();
    Payload.setCompletedStop((Payload) request.zza);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterCreateInstance(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.zzt();
    Payload.setCreateInstance((Payload) request.zza);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterDisableLocationTracking(
      VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    // Enable and disable share the location tracking field and differ only in this flag value.
    FlagValue enabled = FlagValue.of(false);
    request.zzt();
    Payload.setLocationTracking((Payload) request.zza, enabled);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterEnableLocationTracking(
      VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    FlagValue enabled = FlagValue.of(true);
    request.zzt();
    Payload.setLocationTracking((Payload) request.zza, enabled);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterEnrouteToNextStop(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.zzt();
    Payload.setEnrouteToNextStop((Payload) request.zza);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterGetInstance(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.zzt();
    Payload.setGetInstance((Payload) request.zza);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterGetLocationReportingInterval(
      VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.zzt();
    Payload.setGetLocationReportingInterval((Payload) request.zza);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterGetRemainingVehicleStops(
      VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.zzt();
    Payload.setGetRemainingVehicleStops((Payload) request.zza);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterIsLocationTrackingEnabled(
      VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.zzt();
    Payload.setIsLocationTrackingEnabled((Payload) request.zza);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterSetLocationReportingInterval(
      long locationReportingIntervalMillis, VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    TimestampMessageBuilder interval = TimestampMessage.newBuilder();
    // The interval is stored as raw milliseconds, the same as in
    // logFleetEngineSetLocationReportingInterval.
    interval.setLongValue(locationReportingIntervalMillis);
    request.zzt();
    Payload.setLocationReportingInterval((Payload) request.zza, (TimestampMessage) interval.zzq());
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterSetSupplementalLocation(
      VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.zzt();
    Payload.setSupplementalLocation((Payload) request.zza);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterSetVehicleState(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    FlagValue enabled = FlagValue.of(true);
    request.zzt();
    Payload.setVehicleState((Payload) request.zza, enabled);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleReporterSetVehicleStops(VehicleReporterType vehicleReporterType) {
    PayloadBuilder request = Payload.newBuilder();
    request.zzt();
    Payload.setVehicleStops((Payload) request.zza);
    request.addVehicleReporterType(vehicleReporterType);
    zzn(request);
  }

  @Override
  public final void logVehicleRouteOverviewAddOnRouteChangedEventListener() {
    CounterFragmentBuilder event = CounterFragment.newBuilder();
    event.zzt();
    CounterFragment.setAddOnRouteChangedEventListener((CounterFragment) event.zza);
    // Route overview listener and stop calls are logged through zzo with no further data. Only the
    // chosen event field tells them apart.
    zzo(event);
  }

  @Override
  public final void logVehicleRouteOverviewClearEventListeners() {
    CounterFragmentBuilder event = CounterFragment.newBuilder();
    event.zzt();
    CounterFragment.setClearEventListeners((CounterFragment) event.zza);
    zzo(event);
  }

  @Override
  public final void logVehicleRouteOverviewGetStops() {
    CounterFragmentBuilder event = CounterFragment.newBuilder();
    event.zzt();
    CounterFragment.setGetStops((CounterFragment) event.zza);
    zzo(event);
  }

  @Override
  public final void logVehicleRouteOverviewRemoveOnRouteChangedEventListener() {
    CounterFragmentBuilder event = CounterFragment.newBuilder();
    event.zzt();
    CounterFragment.setRemoveOnRouteChangedEventListener((CounterFragment) event.zza);
    zzo(event);
  }

  @Override
  public final void logVehicleRouteOverviewSetRouteOverviewEnabled() {
    CounterFragmentBuilder event = CounterFragment.newBuilder();
    event.zzt();
    CounterFragment.setRouteOverviewEnabled((CounterFragment) event.zza);
    zzo(event);
  }
}
