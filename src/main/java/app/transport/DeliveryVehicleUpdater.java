/*
 * Builds incremental vehicle updates for a delivery vehicle and tracks what is still pending.
 * startRouting turns the current location, GNSS extras, navigation status, pending route segment
 * and remaining time and distance into one VehicleMessage plus a FieldMask naming each included
 * field, consuming pending route data as it goes. onGuidanceUpdate takes such a result and
 * restores route and remaining values into slots that are still empty, and onGuidanceEnd records
 * the navigation status a result carried. In this class, statusLock, trafficLock and routeLock
 * each guard one group of shared fields wherever that group is read or written.
 */
package app.transport;

import app.transport.Preconditions;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryVehicleServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssSnapshotSource;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzy;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzg;
import com.google.android.libraries.navigation.TimeAndDistance;
import com.google.common.collect.ImmutableList;

import transport.VehicleMessage;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class DeliveryVehicleUpdater extends FleetEventHandler {
  /**
   * Initialised after the superclass constructor returns, so it uses whatever providerId and
   * vehicleId that constructor left; the result becomes the name of every update.
   */
  public final String deliveryVehicleId = DeliveryVehicle.zzc(this.providerId, this.vehicleId);
  
  @Override
  public final void setRefreshMode(int mode) {}
  
  /**
   * Unpacks the DriverContext into the superclass arguments: provider and vehicle ids, navigator,
   * road-snapped location provider, status listener and application, alongside the given client
   * and logger.
   */
  public DeliveryVehicleUpdater(DriverContext driverContext, DeliveryVehicleServiceClient serviceClient, zzg logger) {
    super(serviceClient, driverContext
        .getProviderId(), driverContext.getVehicleId(), driverContext
        .getNavigator(), driverContext.getRoadSnappedLocationProvider(), driverContext
        .getStatusListener(), driverContext.getApplication(), logger);
  }
  
  /**
   * Each call assembles a fresh update. Paths are appended to updatedFields in the order the
   * sections below run, and a section that is skipped adds none, so the mask names only the groups
   * this call reached.
   */
  @Override
  public final RouteRequestResult startRouting(VehicleLocation currentLocation) {
    zzy gnssLocation;
    ArrayList<String> updatedFields = new ArrayList<>();
    MessageBuilder5 updateBuilder = VehicleMessage.newBuilder();
    String vehicleName = this.deliveryVehicleId;
    // Every write to a builder's instance in this file is preceded by ensureMutable(); a new
    // setter call should keep that pairing.
    updateBuilder.ensureMutable();
    VehicleMessage.setName((VehicleMessage)updateBuilder.instance, vehicleName);
    // The whole location section, including the last_location path, runs only if at least one of
    // the plain, raw or supplemental locations is present; a call with none of them sends no
    // location.
    if (currentLocation.location != null || currentLocation.rawLocation != null || currentLocation.supplementalLocation != null) {
      AdditionalLocationSignals gnssStatuses;
      VehicleLocationBuilder vehicleLocationBuilder = new VehicleLocationBuilder(currentLocation);
      GnssSnapshotSource locationProvider = this.gnssProvider;
      // gnssProvider may be null, in which case no fused-location data is added. The provider is
      // read again below for the status snapshot, so takeLocation() and takeStatus() are separate
      // calls.
      if (locationProvider == null) {
        gnssLocation = null;
      } else {
        gnssLocation = locationProvider.takeLocation();
      } 
      if (gnssLocation != null) {
        // Values read from the snapshot through zzf(), zze(), zzc() and zzd() feed the fused
        // location, its update time, its accuracy and its heading on the builder.
        vehicleLocationBuilder.flpLocation = gnssLocation.zzf();
        vehicleLocationBuilder.flpUpdateTime = gnssLocation.zze();
        vehicleLocationBuilder.setFlpLatLngAccuracyMeters(gnssLocation.zzc().getValue());
        vehicleLocationBuilder.setFlpHeadingDegrees(gnssLocation.zzd().getLevel());
      } 
      GnssSnapshotSource statusProvider = this.gnssProvider;
      if (statusProvider == null) {
        gnssStatuses = null;
      } else {
        gnssStatuses = statusProvider.takeStatus();
      } 
      // Satellite statuses, when the provider returns any, become additionalLocationSignals and
      // later the GNSS signals list of the location message.
      if (gnssStatuses != null)
        vehicleLocationBuilder.additionalLocationSignals = gnssStatuses; 
      // Everything after this reads from the built VehicleLocation rather than from
      // currentLocation, so the GNSS values set above are carried into the message.
      VehicleLocation vehicleLocation = vehicleLocationBuilder.build();
      MessageBuilder5 locationBuilder = SettingsMessage.newBuilder();
      // These scalar fields are always written, wrapped as MeasurementValue, ConfigMessage or
      // FlagMessage2, whatever their values.
      MeasurementValue latLngAccuracy = MeasurementValue.of(vehicleLocation.latLngAccuracy);
      locationBuilder.ensureMutable();
      SettingsMessage.setAccuracy((SettingsMessage)locationBuilder.instance, latLngAccuracy);
      ConfigMessage heading = ConfigMessage.withLevel(vehicleLocation.heading);
      locationBuilder.ensureMutable();
      SettingsMessage.setHeading((SettingsMessage)locationBuilder.instance, heading);
      MeasurementValue headingAccuracy = MeasurementValue.of(vehicleLocation.headingAccuracy);
      locationBuilder.ensureMutable();
      SettingsMessage.setHeadingAccuracy((SettingsMessage)locationBuilder.instance, headingAccuracy);
      MeasurementValue altitude = MeasurementValue.of(vehicleLocation.altitude);
      locationBuilder.ensureMutable();
      SettingsMessage.setAltitude((SettingsMessage)locationBuilder.instance, altitude);
      MeasurementValue altitudeAccuracy = MeasurementValue.of(vehicleLocation.altitudeAccuracy);
      locationBuilder.ensureMutable();
      SettingsMessage.setVerticalAccuracy((SettingsMessage)locationBuilder.instance, altitudeAccuracy);
      MeasurementValue speed = MeasurementValue.of(vehicleLocation.speed);
      locationBuilder.ensureMutable();
      SettingsMessage.setSpeed((SettingsMessage)locationBuilder.instance, speed);
      MeasurementValue speedAccuracy = MeasurementValue.of(vehicleLocation.speedAccuracy);
      locationBuilder.ensureMutable();
      SettingsMessage.setSpeedAccuracy((SettingsMessage)locationBuilder.instance, speedAccuracy);
      FlagMessage2 roadSnapped = FlagMessage2.create(vehicleLocation.isRoadSnapped);
      locationBuilder.ensureMutable();
      SettingsMessage.setRoadSnapped((SettingsMessage)locationBuilder.instance, roadSnapped);
      FlagMessage2 gpsSensorEnabled = FlagMessage2.create(vehicleLocation.isGpsSensorEnabled);
      locationBuilder.ensureMutable();
      SettingsMessage.setGpsSensorEnabled((SettingsMessage)locationBuilder.instance, gpsSensorEnabled);
      ConfigMessage timeSinceUpdate = ConfigMessage.withLevel(vehicleLocation.timeSinceUpdate);
      locationBuilder.ensureMutable();
      SettingsMessage.setTimeSinceUpdate((SettingsMessage)locationBuilder.instance, timeSinceUpdate);
      ConfigMessage numStaleUpdates = ConfigMessage.withLevel(vehicleLocation.numStaleUpdates);
      locationBuilder.ensureMutable();
      SettingsMessage.setStaleUpdateCount((SettingsMessage)locationBuilder.instance, numStaleUpdates);
      MeasurementValue rawLocationAccuracy = MeasurementValue.of(vehicleLocation.rawLocationAccuracy);
      locationBuilder.ensureMutable();
      SettingsMessage.setRawLocationAccuracy((SettingsMessage)locationBuilder.instance, rawLocationAccuracy);
      MeasurementValue flpLatLngAccuracy = MeasurementValue.of(vehicleLocation.flpLatLngAccuracyMeters);
      locationBuilder.ensureMutable();
      SettingsMessage.setFusedLocationAccuracy((SettingsMessage)locationBuilder.instance, flpLatLngAccuracy);
      ConfigMessage flpHeadingDegrees = ConfigMessage.withLevel(vehicleLocation.flpHeadingDegrees);
      locationBuilder.ensureMutable();
      SettingsMessage.setFusedHeading((SettingsMessage)locationBuilder.instance, flpHeadingDegrees);
      MeasurementValue supplementalLocationAccuracy = MeasurementValue.of(vehicleLocation.supplementalLocationAccuracy);
      locationBuilder.ensureMutable();
      SettingsMessage.setSupplementalLocationAccuracy((SettingsMessage)locationBuilder.instance, supplementalLocationAccuracy);
      // Location, time and sensor fields for the plain, raw, fused and supplemental sources are
      // each written only when non-null, leaving that message field unset otherwise.
      DoubleMessage location = vehicleLocation.location;
      if (location != null) {
        locationBuilder.ensureMutable();
        SettingsMessage.setLocation((SettingsMessage)locationBuilder.instance, location);
      } 
      GnssTimestamp updateTime = vehicleLocation.updateTime;
      if (updateTime != null) {
        locationBuilder.ensureMutable();
        SettingsMessage.setLocationTime((SettingsMessage)locationBuilder.instance, updateTime);
      } 
      LocationSensor locationSensor = vehicleLocation.locationSensor;
      if (locationSensor != null) {
        // PROTO_VALUES maps the enum to a LocationSensorValue; a sensor without an entry makes
        // requireNonNull throw NullPointerException and aborts the whole update.
        LocationSensorValue locationSensorProto = (LocationSensorValue)LocationSensor.PROTO_VALUES.get(locationSensor);
        Objects.requireNonNull(locationSensorProto);
        locationBuilder.ensureMutable();
        SettingsMessage.setLocationSensor((SettingsMessage)locationBuilder.instance, locationSensorProto);
      } 
      DoubleMessage rawLocation = vehicleLocation.rawLocation;
      if (rawLocation != null) {
        locationBuilder.ensureMutable();
        SettingsMessage.setRawLocation((SettingsMessage)locationBuilder.instance, rawLocation);
      } 
      GnssTimestamp rawLocationTime = vehicleLocation.rawLocationTime;
      if (rawLocationTime != null) {
        locationBuilder.ensureMutable();
        SettingsMessage.setRawLocationTime((SettingsMessage)locationBuilder.instance, rawLocationTime);
      } 
      LocationSensor rawLocationSensor = vehicleLocation.rawLocationSensor;
      if (rawLocationSensor != null) {
        LocationSensorValue rawSensorProto = (LocationSensorValue)LocationSensor.PROTO_VALUES.get(rawLocationSensor);
        Objects.requireNonNull(rawSensorProto);
        locationBuilder.ensureMutable();
        SettingsMessage.setRawLocationSensor((SettingsMessage)locationBuilder.instance, rawSensorProto);
      } 
      DoubleMessage flpLocation = vehicleLocation.flpLocation;
      if (flpLocation != null) {
        locationBuilder.ensureMutable();
        SettingsMessage.setFusedLocation((SettingsMessage)locationBuilder.instance, flpLocation);
      } 
      GnssTimestamp flpUpdateTime = vehicleLocation.flpUpdateTime;
      if (flpUpdateTime != null) {
        locationBuilder.ensureMutable();
        SettingsMessage.setFusedLocationTime((SettingsMessage)locationBuilder.instance, flpUpdateTime);
      } 
      AdditionalLocationSignals additionalSignals = vehicleLocation.additionalLocationSignals;
      if (additionalSignals != null) {
        ImmutableList.Builder listBuilder = ImmutableList.builder();
        Preconditions.checkNonnegative(4, "initialCapacity");
        // Hand-grown array starting at 4 slots. When it is full it grows to length + length/2 + 1,
        // so 4 becomes 7, then 11, then 17, and it is trimmed to count before being copied into an
        // ImmutableList.
        Object[] elements = new Object[4];
        List statuses = additionalSignals.getStatuses();
        int size = statuses.size();
        int index = 0;
        int count = 0;
        while (index < size) {
          // Each satellite status becomes one ChannelStatsMessage holding its timestamp, azimuth,
          // baseband and plain C/N0, carrier frequency, constellation type, elevation, satellite
          // count, svid and used-in-fix flag.
          GnssSatelliteStatus status = (GnssSatelliteStatus)statuses.get(index);
          MessageBuilder5 statsBuilder = ChannelStatsMessage.newBuilder();
          GnssTimestamp localAddress = status.getTimestamp();
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setLocalAddress((ChannelStatsMessage)statsBuilder.instance, localAddress);
          StatValue sentBytes = StatValue.of(status.getAzimuthDegrees());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setSentBytes((ChannelStatsMessage)statsBuilder.instance, sentBytes);
          StatValue receivedBytes = StatValue.of(status.getBasebandCn0DbHz());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setReceivedBytes((ChannelStatsMessage)statsBuilder.instance, receivedBytes);
          StatValue createdCount = StatValue.of(status.getCarrierFrequencyHz());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setCreatedCount((ChannelStatsMessage)statsBuilder.instance, createdCount);
          StatValue closedCount = StatValue.of(status.getCn0DbHz());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setClosedCount((ChannelStatsMessage)statsBuilder.instance, closedCount);
          ConfigMessage callCounts = ConfigMessage.withLevel(status.getConstellationType());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setCallCounts((ChannelStatsMessage)statsBuilder.instance, callCounts);
          StatValue lastActivity = StatValue.of(status.getElevationDegrees());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setLastActivity((ChannelStatsMessage)statsBuilder.instance, lastActivity);
          ConfigMessage socketOptions = ConfigMessage.withLevel(status.getSatelliteCount());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setSocketOptions((ChannelStatsMessage)statsBuilder.instance, socketOptions);
          ConfigMessage securityInfo = ConfigMessage.withLevel(status.getSvid());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setSecurityInfo((ChannelStatsMessage)statsBuilder.instance, securityInfo);
          FlagMessage2 extras = FlagMessage2.create(status.isUsedInFix());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setExtras((ChannelStatsMessage)statsBuilder.instance, extras);
          ChannelStatsMessage channelStatsMessage = (ChannelStatsMessage)statsBuilder.build();
          Objects.requireNonNull(channelStatsMessage);
          int newCount = count + 1;
          if (elements.length < newCount)
            elements = Arrays.copyOf(elements, Math.max(elements.length + (elements.length >> 1) + 1, newCount)); 
          elements[count] = channelStatsMessage;
          index++;
          count = newCount;
        } 
        MessageBuilder5 statusesBuilder = EntryList.newBuilder();
        // With no satellite statuses the list is empty, but the EntryList is still built and
        // attached whenever build() returns non-null.
        ImmutableList statusList = ImmutableList.copyOf(Arrays.copyOf(elements, count));
        statusesBuilder.ensureMutable();
        EntryList.addAllEntries((EntryList)statusesBuilder.instance, statusList);
        EntryList gnssStatusesProto = (EntryList)statusesBuilder.build();
        if (gnssStatusesProto != null) {
          locationBuilder.ensureMutable();
          SettingsMessage.setGnssSignals((SettingsMessage)locationBuilder.instance, gnssStatusesProto);
        } 
      } 
      DoubleMessage supplementalLocation = vehicleLocation.supplementalLocation;
      if (supplementalLocation != null) {
        locationBuilder.ensureMutable();
        SettingsMessage.setSupplementalLocation((SettingsMessage)locationBuilder.instance, supplementalLocation);
      } 
      GnssTimestamp supplementalLocationTime = vehicleLocation.supplementalLocationTime;
      if (supplementalLocationTime != null) {
        locationBuilder.ensureMutable();
        SettingsMessage.setSupplementalLocationTime((SettingsMessage)locationBuilder.instance, supplementalLocationTime);
      } 
      LocationSensor supplementalSensor = vehicleLocation.supplementalLocationSensor;
      if (supplementalSensor != null) {
        LocationSensorValue supplementalSensorProto = (LocationSensorValue)LocationSensor.PROTO_VALUES.get(supplementalSensor);
        Objects.requireNonNull(supplementalSensorProto);
        locationBuilder.ensureMutable();
        SettingsMessage.setSupplementalLocationSensor((SettingsMessage)locationBuilder.instance, supplementalSensorProto);
      } 
      SettingsMessage vehicleLocationProto = (SettingsMessage)locationBuilder.build();
      updateBuilder.ensureMutable();
      VehicleMessage.setLocation((VehicleMessage)updateBuilder.instance, vehicleLocationProto);
      updatedFields.add("last_location");
    } 
    // Navigation status is sent only when it differs from lastNavigationStatus. In this class that
    // field changes only in onGuidanceEnd, so a new status is resent on every call until a result
    // carrying it comes back there.
    synchronized (this.statusLock) {
      NavigationStatus navigationStatus = this.navigationStatus;
      if (navigationStatus != this.lastNavigationStatus) {
        // A changed status must be non-null and have an entry in PROTO_VALUES, or
        // NullPointerException is thrown here while statusLock is held.
        Objects.requireNonNull(navigationStatus);
        NavigationStatus2 navigationStatusProto = (NavigationStatus2)NavigationStatus.PROTO_VALUES.get(navigationStatus);
        Objects.requireNonNull(navigationStatusProto);
        updateBuilder.ensureMutable();
        VehicleMessage.setNavigationStatus((VehicleMessage)updateBuilder.instance, navigationStatusProto);
        updatedFields.add("navigation_status");
      } 
    } 
    // Route data is consumed: once routePath is present, its segment and, if set, the end point
    // are copied in and both fields are cleared, so each pending segment goes into a single update
    // unless onGuidanceUpdate puts it back.
    synchronized (this.trafficLock) {
      ProtoWaypoint protoWaypoint = this.destinationProto;
      if (this.routePath != null) {
        updatedFields.add("current_route_segment");
        // The path is listed before encoding, so an encode returning null still leaves
        // current_route_segment in the mask with the field unset.
        ByteData byteData = RoutePathEncoder.encode(this.routePath);
        if (byteData != null) {
          updateBuilder.ensureMutable();
          VehicleMessage.setRouteSegment((VehicleMessage)updateBuilder.instance, byteData);
        } 
        if (protoWaypoint != null) {
          updatedFields.add("current_route_segment_end_point");
          DoubleMessage endPoint = protoWaypoint.getClientConfig().getOptions();
          updateBuilder.ensureMutable();
          VehicleMessage.setRouteSegmentEndPoint((VehicleMessage)updateBuilder.instance, endPoint);
        } 
        // Cleared only inside this branch, so a destinationProto stored while routePath is null
        // stays pending for a later call.
        this.routePath = null;
        this.destinationProto = null;
      } 
    } 
    // Remaining time and distance are copied when present, and updateRemaining(null) runs either
    // way while routeLock is held.
    synchronized (this.routeLock) {
      TimeAndDistance timeAndDistance = this.remainingTimeAndDistance;
      if (timeAndDistance != null) {
        updatedFields.add("remaining_duration");
        EventBuilder eventBuilder = TimestampMessage.newBuilder();
        long seconds = timeAndDistance.getSeconds();
        // onGuidanceUpdate reads this value back through getTimeMicros() and narrows it to int.
        eventBuilder.setLongValue(seconds);
        updateBuilder.ensureMutable();
        VehicleMessage.setRemainingDuration((VehicleMessage)updateBuilder.instance, (TimestampMessage)eventBuilder.build());
        updatedFields.add("remaining_distance_meters");
        ConfigMessageBuilder configBuilder = ConfigMessage.newBuilder();
        int meters = timeAndDistance.getMeters();
        configBuilder.setValue(meters);
        updateBuilder.ensureMutable();
        VehicleMessage.setRemainingDistance((VehicleMessage)updateBuilder.instance, (ConfigMessage)configBuilder.build());
      } 
      updateRemaining(null);
    } 
    // Built only after every section has run; an update with no location and nothing pending still
    // carries the name, but its mask is empty.
    VehicleMessage vehicleUpdate = (VehicleMessage)updateBuilder.build();
    FieldMaskBuilder metadataBuilder = FieldMask.newBuilder();
    metadataBuilder.addAllPaths(updatedFields);
    FieldMask requestMetadata = (FieldMask)metadataBuilder.build();
    return new RouteRequestResult(vehicleUpdate, requestMetadata);
  }
  
  /**
   * Puts route and remaining values from an earlier result back into this updater, but only into
   * slots that are still null, so anything stored since that result was built takes precedence
   * over the old copy. The paths in its update mask decide which groups are considered.
   */
  @Override
  public final void onGuidanceUpdate(RouteRequestResult guidanceUpdate) {
    List<String> tags = guidanceUpdate.updateMask.getPaths();
    VehicleMessage vehicleUpdate = (VehicleMessage)guidanceUpdate.request;
    if (tags.contains("current_route_segment")) {
      synchronized (this.trafficLock) {
        if (this.routePath == null) {
          ByteData encodedSegment = vehicleUpdate.getCurrentRouteSegment();
          Integer level = RoutePathEncoder.DEFAULT_LEVEL;
          RoutePath decodedPath;
          // Any exception while decoding the segment bytes leaves routePath null rather than
          // propagating.
          try {
            decodedPath = RoutePath.decode(new ByteArrayInputStream(encodedSegment.toByteArray()));
          } catch (Exception exception) {
            "Could not decode s2 polyline: ".concat(exception.toString());
            decodedPath = null;
          } 
          this.routePath = decodedPath;
        } 
        // The end point is wrapped back as ClientConfig options inside a ProtoWaypoint, the
        // reverse of how startRouting unwraps it with getClientConfig().getOptions(). This runs
        // whenever the segment path is present, whether or not current_route_segment_end_point
        // was.
        if (this.destinationProto == null) {
          DoubleMessage endPoint = vehicleUpdate.getCurrentRouteSegmentEndPoint();
          MessageBuilder5 configBuilder = ClientConfig.newBuilder();
          configBuilder.ensureMutable();
          ClientConfig.setOptions((ClientConfig)configBuilder.instance, endPoint);
          ClientConfig clientConfig = (ClientConfig)configBuilder.build();
          MessageBuilder5 waypointBuilder = ProtoWaypoint.newBuilder();
          waypointBuilder.ensureMutable();
          ProtoWaypoint.setClientConfig((ProtoWaypoint)waypointBuilder.instance, clientConfig);
          this.destinationProto = (ProtoWaypoint)waypointBuilder.build();
        } 
      } 
    } 
    // A single remaining_duration check restores both values, since startRouting always adds that
    // path together with remaining_distance_meters.
    if (tags.contains("remaining_duration"))
      synchronized (this.routeLock) {
        if (this.remainingTimeAndDistance == null) {
          // The (int) cast keeps only the low 32 bits of the long duration; the distance comes
          // from getLevel().
          this.remainingTimeAndDistance = new TimeAndDistance((int)vehicleUpdate.getRemainingDuration().getTimeMicros(), vehicleUpdate.getRemainingDistance().getLevel());
        } 
      }  
  }
  
  /**
   * Records the navigation status carried by a result, so startRouting stops resending it until
   * navigationStatus changes again; a result without the navigation_status path changes nothing.
   */
  @Override
  public final void onGuidanceEnd(RouteRequestResult guidanceUpdate) {
    if (guidanceUpdate.updateMask.getPaths().contains("navigation_status")) {
      synchronized (this.statusLock) {
        VehicleMessage vehicleUpdate = (VehicleMessage)guidanceUpdate.request;
        NavigationStatus2 navigationStatusProto = vehicleUpdate.getNavigationStatus();
        // The inverse of PROTO_VALUES maps the proto value back to the enum; an unmapped value
        // throws NullPointerException before lastNavigationStatus is touched.
        NavigationStatus navigationStatus = (NavigationStatus)NavigationStatus.PROTO_VALUES.inverse().get(navigationStatusProto);
        Objects.requireNonNull(navigationStatus);
        this.lastNavigationStatus = navigationStatus;
      } 
      return;
    } 
  }
}
