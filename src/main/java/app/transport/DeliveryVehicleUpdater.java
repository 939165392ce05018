package app.transport;

import app.transport.Preconditions;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryVehicleServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzy;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzg;
import com.google.android.libraries.navigation.TimeAndDistance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class DeliveryVehicleUpdater extends FleetEventHandler {
  public final String deliveryVehicleId = DeliveryVehicle.zzc(this.providerId, this.vehicleId);
  
  @Override
  public final void setRefreshMode(int mode) {}
  
  public DeliveryVehicleUpdater(DriverContext driverContext, DeliveryVehicleServiceClient serviceClient, zzg logger) {
    super(serviceClient, driverContext
        .getProviderId(), driverContext.getVehicleId(), driverContext
        .getNavigator(), driverContext.getRoadSnappedLocationProvider(), driverContext
        .getStatusListener(), driverContext.getApplication(), logger);
  }
  
  @Override
  public final RouteRequestResult startRouting(VehicleLocation currentLocation) {
    zzy gnssLocation;
    ArrayList<String> updatedFields = new ArrayList<>();
    MessageBuilder5 updateBuilder = VehicleUpdate.newBuilder();
    String vehicleName = this.deliveryVehicleId;
    updateBuilder.ensureMutable();
    VehicleUpdate.setVehicleId((VehicleUpdate)updateBuilder.instance, vehicleName);
    if (currentLocation.location != null || currentLocation.rawLocation != null || currentLocation.supplementalLocation != null) {
      GnssStatuses gnssStatuses;
      VehicleLocationBuilder vehicleLocationBuilder = new VehicleLocationBuilder(currentLocation);
      com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzg locationProvider = this.gnssProvider;
      if (locationProvider == null) {
        gnssLocation = null;
      } else {
        gnssLocation = locationProvider.zzb();
      } 
      if (gnssLocation != null) {
        vehicleLocationBuilder.gpsConfig = gnssLocation.zzf();
        vehicleLocationBuilder.satelliteFilter = gnssLocation.zze();
        vehicleLocationBuilder.setLogConfig(gnssLocation.zzc().getLevel());
        vehicleLocationBuilder.setTiming(gnssLocation.zzd().getLevel());
      } 
      com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzg statusProvider = this.gnssProvider;
      if (statusProvider == null) {
        gnssStatuses = null;
      } else {
        gnssStatuses = statusProvider.zza();
      } 
      if (gnssStatuses != null)
        vehicleLocationBuilder.statusList = gnssStatuses; 
      VehicleLocation vehicleLocation = vehicleLocationBuilder.build();
      MessageBuilder5 locationBuilder = VehicleLocationProto.newBuilder();
      DoubleValue latLngAccuracy = DoubleValue.of(vehicleLocation.latLngAccuracy);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setLatLngAccuracy((VehicleLocationProto)locationBuilder.instance, latLngAccuracy);
      ConfigMessage heading = ConfigMessage.withLevel(vehicleLocation.heading);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setHeading((VehicleLocationProto)locationBuilder.instance, heading);
      DoubleValue headingAccuracy = DoubleValue.of(vehicleLocation.headingAccuracy);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setHeadingAccuracy((VehicleLocationProto)locationBuilder.instance, headingAccuracy);
      DoubleValue altitude = DoubleValue.of(vehicleLocation.altitude);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setAltitude((VehicleLocationProto)locationBuilder.instance, altitude);
      DoubleValue altitudeAccuracy = DoubleValue.of(vehicleLocation.altitudeAccuracy);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setAltitudeAccuracy((VehicleLocationProto)locationBuilder.instance, altitudeAccuracy);
      DoubleValue speed = DoubleValue.of(vehicleLocation.speed);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setSpeed((VehicleLocationProto)locationBuilder.instance, speed);
      DoubleValue speedAccuracy = DoubleValue.of(vehicleLocation.speedAccuracy);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setSpeedAccuracy((VehicleLocationProto)locationBuilder.instance, speedAccuracy);
      BoolValue roadSnapped = BoolValue.create(vehicleLocation.isRoadSnapped);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setRoadSnapped((VehicleLocationProto)locationBuilder.instance, roadSnapped);
      BoolValue gpsSensorEnabled = BoolValue.create(vehicleLocation.isGpsSensorEnabled);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setGpsSensorEnabled((VehicleLocationProto)locationBuilder.instance, gpsSensorEnabled);
      ConfigMessage timeSinceUpdate = ConfigMessage.withLevel(vehicleLocation.timeSinceUpdate);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setTimeSinceUpdate((VehicleLocationProto)locationBuilder.instance, timeSinceUpdate);
      ConfigMessage numStaleUpdates = ConfigMessage.withLevel(vehicleLocation.numStaleUpdates);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setNumStaleUpdates((VehicleLocationProto)locationBuilder.instance, numStaleUpdates);
      DoubleValue rawLocationAccuracy = DoubleValue.of(vehicleLocation.rawLocationAccuracy);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setRawLocationAccuracy((VehicleLocationProto)locationBuilder.instance, rawLocationAccuracy);
      DoubleValue flpLatLngAccuracy = DoubleValue.of(vehicleLocation.flpLatLngAccuracyMeters);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setFlpLatLngAccuracy((VehicleLocationProto)locationBuilder.instance, flpLatLngAccuracy);
      ConfigMessage flpHeadingDegrees = ConfigMessage.withLevel(vehicleLocation.flpHeadingDegrees);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setFlpHeadingDegrees((VehicleLocationProto)locationBuilder.instance, flpHeadingDegrees);
      DoubleValue supplementalLocationAccuracy = DoubleValue.of(vehicleLocation.supplementalLocationAccuracy);
      locationBuilder.ensureMutable();
      VehicleLocationProto.setSupplementalLocationAccuracy((VehicleLocationProto)locationBuilder.instance, supplementalLocationAccuracy);
      DoubleMessage location = vehicleLocation.location;
      if (location != null) {
        locationBuilder.ensureMutable();
        VehicleLocationProto.setLocation((VehicleLocationProto)locationBuilder.instance, location);
      } 
      GnssTimestamp updateTime = vehicleLocation.updateTime;
      if (updateTime != null) {
        locationBuilder.ensureMutable();
        VehicleLocationProto.setUpdateTime((VehicleLocationProto)locationBuilder.instance, updateTime);
      } 
      LocationSensor locationSensor = vehicleLocation.locationSensor;
      if (locationSensor != null) {
        LocationSensorProto locationSensorProto = (LocationSensorProto)LocationSensor.PROTO_MAP.get(locationSensor);
        Objects.requireNonNull(locationSensorProto);
        locationBuilder.ensureMutable();
        VehicleLocationProto.setLocationSensor((VehicleLocationProto)locationBuilder.instance, locationSensorProto);
      } 
      DoubleMessage rawLocation = vehicleLocation.rawLocation;
      if (rawLocation != null) {
        locationBuilder.ensureMutable();
        VehicleLocationProto.setRawLocation((VehicleLocationProto)locationBuilder.instance, rawLocation);
      } 
      GnssTimestamp rawLocationTime = vehicleLocation.rawLocationTime;
      if (rawLocationTime != null) {
        locationBuilder.ensureMutable();
        VehicleLocationProto.setRawLocationTime((VehicleLocationProto)locationBuilder.instance, rawLocationTime);
      } 
      LocationSensor rawLocationSensor = vehicleLocation.rawLocationSensor;
      if (rawLocationSensor != null) {
        LocationSensorProto rawSensorProto = (LocationSensorProto)LocationSensor.PROTO_MAP.get(rawLocationSensor);
        Objects.requireNonNull(rawSensorProto);
        locationBuilder.ensureMutable();
        VehicleLocationProto.setRawLocationSensor((VehicleLocationProto)locationBuilder.instance, rawSensorProto);
      } 
      DoubleMessage flpLocation = vehicleLocation.flpLocation;
      if (flpLocation != null) {
        locationBuilder.ensureMutable();
        VehicleLocationProto.setFlpLocation((VehicleLocationProto)locationBuilder.instance, flpLocation);
      } 
      GnssTimestamp flpUpdateTime = vehicleLocation.flpUpdateTime;
      if (flpUpdateTime != null) {
        locationBuilder.ensureMutable();
        VehicleLocationProto.setFlpUpdateTime((VehicleLocationProto)locationBuilder.instance, flpUpdateTime);
      } 
      GnssStatuses additionalSignals = vehicleLocation.additionalLocationSignals;
      if (additionalSignals != null) {
        com.google.common.collect.h_2.b_2 listBuilder = com.google.common.collect.h_2.z0;
        Preconditions.checkNonnegative(4, "initialCapacity");
        Object[] elements = new Object[4];
        List statuses = additionalSignals.getStatuses();
        int size = statuses.size();
        int index = 0;
        int count = 0;
        while (index < size) {
          GnssStatus2 status = (GnssStatus2)statuses.get(index);
          MessageBuilder5 statsBuilder = ChannelStatsMessage.newBuilder();
          GnssTimestamp localAddress = status.getLocalAddress();
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setLocalAddress((ChannelStatsMessage)statsBuilder.instance, localAddress);
          LongValue sentBytes = LongValue.of(status.getSentBytes());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setSentBytes((ChannelStatsMessage)statsBuilder.instance, sentBytes);
          LongValue receivedBytes = LongValue.of(status.getReceivedBytes());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setReceivedBytes((ChannelStatsMessage)statsBuilder.instance, receivedBytes);
          LongValue createdCount = LongValue.of(status.getCreatedCount());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setCreatedCount((ChannelStatsMessage)statsBuilder.instance, createdCount);
          LongValue closedCount = LongValue.of(status.getClosedCount());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setClosedCount((ChannelStatsMessage)statsBuilder.instance, closedCount);
          ConfigMessage callCounts = ConfigMessage.withLevel(status.getCallCounts());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setCallCounts((ChannelStatsMessage)statsBuilder.instance, callCounts);
          LongValue lastActivity = LongValue.of(status.getLastActivity());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setLastActivity((ChannelStatsMessage)statsBuilder.instance, lastActivity);
          ConfigMessage socketOptions = ConfigMessage.withLevel(status.getSocketOptions());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setSocketOptions((ChannelStatsMessage)statsBuilder.instance, socketOptions);
          ConfigMessage securityInfo = ConfigMessage.withLevel(status.getSecurityInfo());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setSecurityInfo((ChannelStatsMessage)statsBuilder.instance, securityInfo);
          BoolValue extras = BoolValue.create(status.getExtras());
          statsBuilder.ensureMutable();
          ChannelStatsMessage.setExtras((ChannelStatsMessage)statsBuilder.instance, extras);
          ChannelStatsMessage channelStatsMessage = (ChannelStatsMessage)statsBuilder.build();
          Objects.requireNonNull(channelStatsMessage);
          int newCount = count + 1;
          if (elements.length < newCount)
            elements = Arrays.copyOf(elements, com.google.common.collect.g_2.b_2.a(elements.length, newCount)); 
          elements[count] = channelStatsMessage;
          index++;
          count = newCount;
        } 
        MessageBuilder5 statusesBuilder = GnssStatusesProto.newBuilder();
        com.google.common.collect.p_2 statusList = com.google.common.collect.h_2.t(count, elements);
        statusesBuilder.ensureMutable();
        GnssStatusesProto.setStatuses((GnssStatusesProto)statusesBuilder.instance, statusList);
        GnssStatusesProto gnssStatusesProto = (GnssStatusesProto)statusesBuilder.build();
        if (gnssStatusesProto != null) {
          locationBuilder.ensureMutable();
          VehicleLocationProto.setAdditionalLocationSignals((VehicleLocationProto)locationBuilder.instance, gnssStatusesProto);
        } 
      } 
      DoubleMessage supplementalLocation = vehicleLocation.supplementalLocation;
      if (supplementalLocation != null) {
        locationBuilder.ensureMutable();
        VehicleLocationProto.setSupplementalLocation((VehicleLocationProto)locationBuilder.instance, supplementalLocation);
      } 
      GnssTimestamp supplementalLocationTime = vehicleLocation.supplementalLocationTime;
      if (supplementalLocationTime != null) {
        locationBuilder.ensureMutable();
        VehicleLocationProto.setSupplementalLocationTime((VehicleLocationProto)locationBuilder.instance, supplementalLocationTime);
      } 
      LocationSensor supplementalSensor = vehicleLocation.supplementalLocationSensor;
      if (supplementalSensor != null) {
        LocationSensorProto supplementalSensorProto = (LocationSensorProto)LocationSensor.PROTO_MAP.get(supplementalSensor);
        Objects.requireNonNull(supplementalSensorProto);
        locationBuilder.ensureMutable();
        VehicleLocationProto.setSupplementalLocationSensor((VehicleLocationProto)locationBuilder.instance, supplementalSensorProto);
      } 
      VehicleLocationProto vehicleLocationProto = (VehicleLocationProto)locationBuilder.build();
      updateBuilder.ensureMutable();
      VehicleUpdate.setLocation((VehicleUpdate)updateBuilder.instance, vehicleLocationProto);
      updatedFields.add("last_location");
    } 
    synchronized (this.statusLock) {
      NavigationStatus navigationStatus = this.navigationStatus;
      if (navigationStatus != this.lastNavigationStatus) {
        Objects.requireNonNull(navigationStatus);
        NavigationStatusProto navigationStatusProto = (NavigationStatusProto)NavigationStatus.PROTO_MAP.get(navigationStatus);
        Objects.requireNonNull(navigationStatusProto);
        updateBuilder.ensureMutable();
        VehicleUpdate.setNavigationStatus((VehicleUpdate)updateBuilder.instance, navigationStatusProto);
        updatedFields.add("navigation_status");
      } 
    } 
    synchronized (this.trafficLock) {
      ProtoWaypoint protoWaypoint = this.destinationProto;
      if (this.routePath != null) {
        updatedFields.add("current_route_segment");
        ByteData byteData = RoutePathEncoder.encode(this.routePath);
        if (byteData != null) {
          updateBuilder.ensureMutable();
          VehicleUpdate.setRouteSegment((VehicleUpdate)updateBuilder.instance, byteData);
        } 
        if (protoWaypoint != null) {
          updatedFields.add("current_route_segment_end_point");
          DoubleMessage endPoint = protoWaypoint.getPoint().getLatLng();
          updateBuilder.ensureMutable();
          VehicleUpdate.setRouteSegmentEndPoint((VehicleUpdate)updateBuilder.instance, endPoint);
        } 
        this.routePath = null;
        this.destinationProto = null;
      } 
    } 
    synchronized (this.routeLock) {
      TimeAndDistance timeAndDistance = this.remainingTimeAndDistance;
      if (timeAndDistance != null) {
        updatedFields.add("remaining_duration");
        EventBuilder eventBuilder = TimestampMessage.newBuilder();
        long seconds = timeAndDistance.getSeconds();
        eventBuilder.setLongValue(seconds);
        updateBuilder.ensureMutable();
        VehicleUpdate.setRemainingDuration((VehicleUpdate)updateBuilder.instance, (TimestampMessage)eventBuilder.build());
        updatedFields.add("remaining_distance_meters");
        ConfigBuilder configBuilder = ConfigMessage.newBuilder();
        int meters = timeAndDistance.getMeters();
        configBuilder.setLevel(meters);
        updateBuilder.ensureMutable();
        VehicleUpdate.setRemainingDistance((VehicleUpdate)updateBuilder.instance, (ConfigMessage)configBuilder.build());
      } 
      updateRemaining(null);
    } 
    VehicleUpdate vehicleUpdate = (VehicleUpdate)updateBuilder.build();
    MetadataBuilder metadataBuilder = RequestMetadata.newBuilder();
    metadataBuilder.addTags(updatedFields);
    RequestMetadata requestMetadata = (RequestMetadata)metadataBuilder.build();
    return new RouteRequestResult(vehicleUpdate, requestMetadata);
  }
  
  @Override
  public final void onGuidanceUpdate(GuidanceUpdate guidanceUpdate) {
    List<String> tags = guidanceUpdate.getMetadata().getTags();
    VehicleUpdate vehicleUpdate = (VehicleUpdate)guidanceUpdate.getPayload();
    if (tags.contains("current_route_segment")) {
      synchronized (this.trafficLock) {
        if (this.routePath == null) {
          ByteData encodedSegment = vehicleUpdate.getCurrentRouteSegment();
          Integer level = RoutePathEncoder.DEFAULT_LEVEL;
          RoutePath decodedPath;
          try {
            decodedPath = RoutePath.decode(encodedSegment.toBytes());
          } catch (Exception exception) {
            "Could not decode s2 polyline: ".concat(exception.toString());
            decodedPath = null;
          } 
          this.routePath = decodedPath;
        } 
        if (this.destinationProto == null) {
          DoubleMessage endPoint = vehicleUpdate.getCurrentRouteSegmentEndPoint();
          MessageBuilder5 configBuilder = ClientConfig.newBuilder();
          configBuilder.ensureMutable();
          ClientConfig.setOptions((ClientConfig)configBuilder.instance, endPoint);
          ClientConfig clientConfig = (ClientConfig)configBuilder.build();
          MessageBuilder5 waypointBuilder = ProtoWaypoint.newBuilder();
          waypointBuilder.ensureMutable();
          ProtoWaypoint.setPoint((ProtoWaypoint)waypointBuilder.instance, clientConfig);
          this.destinationProto = (ProtoWaypoint)waypointBuilder.build();
        } 
      } 
    } 
    if (tags.contains("remaining_duration"))
      synchronized (this.routeLock) {
        if (this.remainingTimeAndDistance == null) {
          this.remainingTimeAndDistance = new TimeAndDistance((int)vehicleUpdate.getRemainingDuration().getTimeMicros(), vehicleUpdate.getRemainingDistance().getLevel());
        } 
      }  
  }
  
  @Override
  public final void onGuidanceEnd(GuidanceUpdate guidanceUpdate) {
    if (guidanceUpdate.getMetadata().getTags().contains("navigation_status")) {
      synchronized (this.statusLock) {
        VehicleUpdate vehicleUpdate = (VehicleUpdate)guidanceUpdate.getPayload();
        NavigationStatusProto navigationStatusProto = vehicleUpdate.getNavigationStatus();
        NavigationStatus navigationStatus = (NavigationStatus)NavigationStatus.PROTO_MAP.G0.get(navigationStatusProto);
        Objects.requireNonNull(navigationStatus);
        this.lastNavigationStatus = navigationStatus;
      } 
      return;
    } 
  }
}
