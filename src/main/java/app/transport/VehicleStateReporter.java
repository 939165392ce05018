/*
 * Turns navigator, location, GNSS and power data into VehicleState updates, and reads returned
 * states back into shared route state. startRouting builds a VehicleState together with a
 * FieldMask listing exactly the paths it filled: device settings every time and, while running,
 * location, a changed navigation status, route segment, traffic and remaining time.
 * onGuidanceUpdate fills routePath, destinationProto, trafficData and remainingTimeAndDistance
 * from a returned state only where they are null, and startRouting clears the route and traffic
 * fields after sending them. onGuidanceEnd records the last acknowledged navigation status. Each
 * shared group is guarded by its own inherited lock: statusLock, trafficLock or routeLock.
 */
package app.transport;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.BaseVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzy;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.NavigationRoadStretchRenderingData;
import com.google.android.libraries.navigation.NavigationTrafficData;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.android.libraries.navigation.TimeAndDistance;
import com.google.common.io.BaseEncoding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds vehicle state updates from the navigation, location and device data, and keeps the
 * route, traffic and remaining time values received back from updates.
 */
public final class VehicleStateReporter extends FleetEventHandler {

    /**
     * Passes every dependency to FleetEventHandler; providerId, vehicleId and appContext used
     * below are read from there.
     */
    public VehicleStateReporter(
        final VehicleClient vehicleClient,
        final String providerId,
        final String vehicleId,
        final Navigator navigator,
        final RoadSnappedLocationProvider locationProvider,
        final DriverContext.StatusListener statusListener,
        final Context appContext,
        final Logger driverEventLogger) {
        
        super(
            vehicleClient,
            providerId,
            vehicleId,
            navigator,
            locationProvider,
            statusListener,
            appContext,
            driverEventLogger);
    }
    
    /**
     * Appends a field mask path to updateBuilder each time a VehicleState field is set, so the
     * returned RouteRequestResult pairs the state with a mask naming only those fields. For
     * example, when not running and with refreshMode 2, the mask holds just device_settings.
     */
    @Override
    public final RouteRequestResult startRouting(final VehicleLocation location) {
        
        final ArrayList updateBuilder = new ArrayList<>();
        final MessageBuilder5 stateBuilder = VehicleState.newBuilder();
        
        // The name comes from BaseVehicle.zza with the pattern, providerId and vehicleId; it is
        // always set but never added to the mask.
        final String vehicleName = BaseVehicle.zza(
            "providers/%s/vehicles/%s", 
            providerId, 
            vehicleId);
        // Every static setter writes stateBuilder.instance directly, so each one is preceded by
        // copyOnWrite on the same builder; keep that pairing when adding fields.
        stateBuilder.copyOnWrite();
        VehicleState.setName((VehicleState) stateBuilder.instance, vehicleName);

        // refreshMode is read once into a local. With the value 2, no vehicle state is set and
        // vehicle_state stays out of the mask; any other value, e.g. 1, is set and listed.
        final int refreshMode = this.refreshMode;
        if (refreshMode != 2) {
            stateBuilder.copyOnWrite();
            VehicleState.setVehicleState((VehicleState) stateBuilder.instance, refreshMode);
            updateBuilder.add("vehicle_state");
        }
        
        // Location, navigation status, route, traffic and remaining-time fields are considered
        // only while running is true; otherwise the update carries at most vehicle_state and
        // device_settings.
        if (running.get()) {
            
            // A location is sent only when at least one of the platform, raw or supplemental
            // coordinates is present.
            if (location.location != null
                || location.rawLocation != null
                || location.supplementalLocation != null) {
                
                // Add GNSS data to the location if available
                final zzy gnssConfig = gnssProvider == null ? null : gnssProvider.takeLocation();
                // The builder is constructed from the incoming location; the GNSS values below
                // overwrite its fused fields before build.
                final VehicleLocationBuilder locationBuilder = new VehicleLocationBuilder(location);
                // When gnssProvider is null or yields nothing, the fused fields stay as the
                // builder had them.
                if (gnssConfig != null) {
                    
                    locationBuilder.flpLocation = gnssConfig.zzf();
                    locationBuilder.flpUpdateTime = gnssConfig.zze();
                    locationBuilder.setFlpLatLngAccuracyMeters(gnssConfig.zzc().getValue());
                    locationBuilder.setFlpHeadingDegrees(gnssConfig.zzd().getLevel());
                }
                
                // Add GNSS signals if available
                final AdditionalLocationSignals gnssStatus = gnssProvider == null ? null : gnssProvider.takeStatus();
                if (gnssStatus != null) {
                    locationBuilder.additionalLocationSignals = gnssStatus;
                }
                // From here on all reads use locationLatest, the built snapshot that includes any
                // GNSS values, not the incoming location.
                final VehicleLocation locationLatest = locationBuilder.build();
                
                // Location values
                final MessageBuilder5 settingsBuilder = SettingsMessage.newBuilder();
                // The scalar readings are wrapped (MeasurementValue.of, ConfigMessage.withLevel,
                // FlagMessage2.create) and set unconditionally, whereas the coordinates, times and
                // sensors further down are set only when non-null.
                settingsBuilder.copyOnWrite();
                SettingsMessage.setAccuracy((SettingsMessage) settingsBuilder.instance,
                    MeasurementValue.of(locationLatest.latLngAccuracy));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setHeading((SettingsMessage) settingsBuilder.instance,
                    ConfigMessage.withLevel(locationLatest.heading));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setHeadingAccuracy((SettingsMessage) settingsBuilder.instance,
                    MeasurementValue.of(locationLatest.headingAccuracy));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setAltitude((SettingsMessage) settingsBuilder.instance,
                    MeasurementValue.of(locationLatest.altitude));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setVerticalAccuracy((SettingsMessage) settingsBuilder.instance,
                    MeasurementValue.of(locationLatest.altitudeAccuracy));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setSpeed((SettingsMessage) settingsBuilder.instance,
                    MeasurementValue.of(locationLatest.speed));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setSpeedAccuracy((SettingsMessage) settingsBuilder.instance,
                    MeasurementValue.of(locationLatest.speedAccuracy));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setRoadSnapped((SettingsMessage) settingsBuilder.instance,
                    FlagMessage2.create(locationLatest.isRoadSnapped));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setGpsSensorEnabled((SettingsMessage) settingsBuilder.instance,
                    FlagMessage2.create(locationLatest.isGpsSensorEnabled));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setTimeSinceUpdate((SettingsMessage) settingsBuilder.instance,
                    ConfigMessage.withLevel(locationLatest.timeSinceUpdate));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setStaleUpdateCount((SettingsMessage) settingsBuilder.instance,
                    ConfigMessage.withLevel(locationLatest.numStaleUpdates));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setRawLocationAccuracy((SettingsMessage) settingsBuilder.instance,
                    MeasurementValue.of(locationLatest.rawLocationAccuracy));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setFusedLocationAccuracy((SettingsMessage) settingsBuilder.instance,
                    MeasurementValue.of(locationLatest.flpLatLngAccuracyMeters));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setFusedHeading((SettingsMessage) settingsBuilder.instance,
                    ConfigMessage.withLevel(locationLatest.flpHeadingDegrees));
                settingsBuilder.copyOnWrite();
                SettingsMessage.setSupplementalLocationAccuracy((SettingsMessage) settingsBuilder.instance,
                    MeasurementValue.of(locationLatest.supplementalLocationAccuracy));
                
                // Platform location metadata
                final DoubleMessage locationLatLng = locationLatest.location;
                // Coordinate, time and sensor fields are optional; a null leaves the message field
                // unset instead of passing null to a setter.
                if (locationLatLng != null) {
                    settingsBuilder.copyOnWrite();
                    SettingsMessage.setLocation((SettingsMessage) settingsBuilder.instance, locationLatLng);
                }
    
                final GnssTimestamp locationUpdateTime = locationLatest.updateTime;
                if (locationUpdateTime != null) {
                    settingsBuilder.copyOnWrite();
                    SettingsMessage.setLocationTime((SettingsMessage) settingsBuilder.instance, locationUpdateTime);
                }
    
                final LocationSensor locationProvider = locationLatest.locationSensor;
                // A sensor with no entry in PROTO_VALUES yields null, and getClass then throws
                // NullPointerException, ending the whole startRouting call.
                if (locationProvider != null) {
                    final LocationSensorValue sensorValue =
                        (LocationSensorValue) LocationSensor.PROTO_VALUES.get(locationProvider);
                    sensorValue.getClass();
                    settingsBuilder.copyOnWrite();
                    SettingsMessage.setLocationSensor((SettingsMessage) settingsBuilder.instance, sensorValue);
                }
                
                // Raw location metadata
                final DoubleMessage locationRawLatLng = locationLatest.rawLocation;
                if (locationRawLatLng != null) {
                    settingsBuilder.copyOnWrite();
                    SettingsMessage.setRawLocation((SettingsMessage) settingsBuilder.instance, locationRawLatLng);
                }
    
                final GnssTimestamp locationRawUpdateTime = locationLatest.rawLocationTime;
                if (locationRawUpdateTime != null) {
                    settingsBuilder.copyOnWrite();
                    SettingsMessage.setRawLocationTime((SettingsMessage) settingsBuilder.instance, locationRawUpdateTime);
                }
    
                final LocationSensor locationRawProvider = locationLatest.rawLocationSensor;
                // Follows the same PROTO_VALUES lookup and null rule as the platform sensor,
                // applied to the raw location sensor.
                if (locationRawProvider != null) {
                    final LocationSensorValue sensorValue =
                        (LocationSensorValue) LocationSensor.PROTO_VALUES.get(locationRawProvider);
                    sensorValue.getClass();
                    settingsBuilder.copyOnWrite();
                    SettingsMessage.setRawLocationSensor((SettingsMessage) settingsBuilder.instance, sensorValue);
                }
                
                // Fused location metadata
                final DoubleMessage locationFusedLatLng = locationLatest.flpLocation;
                if (locationFusedLatLng != null) {
                    settingsBuilder.copyOnWrite();
                    SettingsMessage.setFusedLocation((SettingsMessage) settingsBuilder.instance, locationFusedLatLng);
                }
    
                final GnssTimestamp locationFusedUpdateTime = locationLatest.flpUpdateTime;
                if (locationFusedUpdateTime != null) {
                    settingsBuilder.copyOnWrite();
                    SettingsMessage.setFusedLocationTime((SettingsMessage) settingsBuilder.instance, locationFusedUpdateTime);
                }
                
                // GNSS satellite data
                final AdditionalLocationSignals locationSignals = locationLatest.additionalLocationSignals;
                // Satellite statuses are converted one by one into TransitConfig messages,
                // gathered in a growable array and then wrapped in a single EntryList.
                if (locationSignals != null) {
                    
                    // The check always passes for the constant 4, which is the array's starting
                    // length.
                    Preconditions.checkNonnegative(4, "initialCapacity");
                    Object[] signalInfoArray = new Object[4];
                    final List signalInfos = locationSignals.getStatuses();
                    final int signalCount = signalInfos.size();
                    int signalIndex = 0;
                    int entryCount = 0;
                    while (signalIndex < signalCount) {
                        // Each status's timestamp, azimuth, baseband and plain carrier-to-noise
                        // values, carrier frequency, elevation, constellation type, satellite
                        // count, svid and used-in-fix flag go into the TransitConfig fields named
                        // below, in that pairing.
                        final GnssSatelliteStatus signalInfo = (GnssSatelliteStatus) signalInfos.get(signalIndex);
                        final MessageBuilder5 signalBuilder = TransitConfig.newBuilder();
                        signalBuilder.copyOnWrite();
                        TransitConfig.setHeader((TransitConfig) signalBuilder.instance, signalInfo.getTimestamp());
                        signalBuilder.copyOnWrite();
                        TransitConfig.setFirstStop((TransitConfig) signalBuilder.instance,
                            SignalMeasurement.of(signalInfo.getAzimuthDegrees()));
                        signalBuilder.copyOnWrite();
                        TransitConfig.setSecondStop((TransitConfig) signalBuilder.instance,
                            SignalMeasurement.of(signalInfo.getBasebandCn0DbHz()));
                        signalBuilder.copyOnWrite();
                        TransitConfig.setThirdStop((TransitConfig) signalBuilder.instance,
                            SignalMeasurement.of(signalInfo.getCarrierFrequencyHz()));
                        signalBuilder.copyOnWrite();
                        TransitConfig.setFourthStop((TransitConfig) signalBuilder.instance,
                            SignalMeasurement.of(signalInfo.getCn0DbHz()));
                        signalBuilder.copyOnWrite();
                        TransitConfig.setRoutes((TransitConfig) signalBuilder.instance,
                            ConfigMessage.withLevel(signalInfo.getConstellationType()));
                        signalBuilder.copyOnWrite();
                        TransitConfig.setFifthStop((TransitConfig) signalBuilder.instance,
                            SignalMeasurement.of(signalInfo.getElevationDegrees()));
                        signalBuilder.copyOnWrite();
                        TransitConfig.setAlerts((TransitConfig) signalBuilder.instance,
                            ConfigMessage.withLevel(signalInfo.getSatelliteCount()));
                        signalBuilder.copyOnWrite();
                        TransitConfig.setUpdates((TransitConfig) signalBuilder.instance,
                            ConfigMessage.withLevel(signalInfo.getSvid()));
                        signalBuilder.copyOnWrite();
                        TransitConfig.setMetadata((TransitConfig) signalBuilder.instance,
                            FlagMessage2.create(signalInfo.isUsedInFix()));
                        final TransitConfig signalMessage = (TransitConfig) signalBuilder.build();
                        // A null built message throws here instead of reaching
                        // ImmutableList.copyOf, which rejects null elements.
                        signalMessage.getClass();
                        final int newCount = entryCount + 1;
                        // The array grows by half plus one when full. The fifth status needs 5
                        // slots, so length 4 becomes max(4 + 2 + 1, 5) = 7; later growth goes 7 to
                        // 11, then 11 to 17.
                        if (signalInfoArray.length < newCount) {
                            signalInfoArray = Arrays.copyOf(signalInfoArray,
                                Math.max(signalInfoArray.length + (signalInfoArray.length >> 1) + 1, newCount));
                        }
                        signalInfoArray[entryCount] = signalMessage;
                        signalIndex++;
                        entryCount = newCount;
                    }
                    
                    final MessageBuilder5 entriesBuilder = EntryList.newBuilder();
                    // Arrays.copyOf trims to entryCount so the empty tail slots never reach
                    // ImmutableList.copyOf; with no statuses, the EntryList is built with no
                    // entries and still set.
                    final com.google.common.collect.ImmutableList signalInfoList =
                        com.google.common.collect.ImmutableList.copyOf(Arrays.copyOf(signalInfoArray, entryCount));
                    entriesBuilder.copyOnWrite();
                    EntryList.addAllEntries((EntryList) entriesBuilder.instance, signalInfoList);
                    final EntryList entryList = (EntryList) entriesBuilder.build();
                    
                    if (entryList != null) {
                        settingsBuilder.copyOnWrite();
                        SettingsMessage.setGnssSignals((SettingsMessage) settingsBuilder.instance, entryList);
                    }
                }
    
                final DoubleMessage suppLatLng = locationLatest.supplementalLocation;
                if (suppLatLng != null) {
                    settingsBuilder.copyOnWrite();
                    SettingsMessage.setSupplementalLocation((SettingsMessage) settingsBuilder.instance, suppLatLng);
                }
    
                final GnssTimestamp suppUpdateTime = locationLatest.supplementalLocationTime;
                if (suppUpdateTime != null) {
                    settingsBuilder.copyOnWrite();
                    SettingsMessage.setSupplementalLocationTime((SettingsMessage) settingsBuilder.instance, suppUpdateTime);
                }
    
                final LocationSensor suppProvider = locationLatest.supplementalLocationSensor;
                if (suppProvider != null) {
                    final LocationSensorValue sensorValue =
                        (LocationSensorValue) LocationSensor.PROTO_VALUES.get(suppProvider);
                    sensorValue.getClass();
                    settingsBuilder.copyOnWrite();
                    SettingsMessage.setSupplementalLocationSensor((SettingsMessage) settingsBuilder.instance, sensorValue);
                }
    
                // The location message is attached and last_location listed only inside the
                // coordinate check, so an update without coordinates omits the field entirely.
                final SettingsMessage lastLocation = (SettingsMessage) settingsBuilder.build();
                stateBuilder.copyOnWrite();
                VehicleState.setLastLocation((VehicleState) stateBuilder.instance, lastLocation);
                
                updateBuilder.add("last_location");
            }
            
            // Only set the navigation status when the last status has changed
            synchronized (statusLock) {
                // navigationStatus is compared by identity with lastNavigationStatus, which only
                // onGuidanceEnd updates, so the same status is re-sent on every call until a
                // returned mask acknowledges it.
                final NavigationStatus currentStatus = navigationStatus;
                if (currentStatus != lastNavigationStatus) {
                    // If navigationStatus is null while lastNavigationStatus is not, getClass
                    // throws NullPointerException; an unmapped status does the same at the second
                    // getClass.
                    currentStatus.getClass();
                    final NavigationStatus2 statusValue =
                        (NavigationStatus2) NavigationStatus.PROTO_VALUES.get(currentStatus);
                    statusValue.getClass();
                    stateBuilder.copyOnWrite();
                    VehicleState.setNavigationStatus((VehicleState) stateBuilder.instance, statusValue);
    
                    updateBuilder.add("navigation_status");
                }
            }
            
            // Take the route segment and traffic updates and send them
            synchronized (trafficLock) {
                
                // destinationProto is read before the route check but is sent only alongside a
                // route path.
                ProtoWaypoint waypoint = destinationProto;
                if (routePath != null) {
                    
                    // The path is listed as soon as a route path exists, before encoding is
                    // attempted.
                    updateBuilder.add("current_route_segment");
                    
                    String encodedPolyline = null;
                    if (routePath != null) {
                        final ByteArrayOutputStream encodedBytes = new ByteArrayOutputStream();
                        // The path is tagged with PolylineEncoding.VERSION, written to bytes and
                        // then base64, the form onGuidanceUpdate decodes. On IOException
                        // encodedPolyline stays null and no segment value is set.
                        final RoutePath pathRef = RoutePath.withVersion(routePath, PolylineEncoding.VERSION);
                        try {
                            pathRef.encode(encodedBytes);
                            encodedPolyline = BaseEncoding.base64().encode(encodedBytes.toByteArray());
                            
                        } catch (final IOException e) {
                            "Could not encode s2 polyline: ".concat(e.toString());
                        }
                    }
    
                    if (encodedPolyline != null) {
                        stateBuilder.copyOnWrite();
                        VehicleState.setCurrentRouteSegment((VehicleState) stateBuilder.instance, encodedPolyline);
                    }
    
                    // The end point path is listed only when both a route path and a waypoint
                    // exist.
                    if (waypoint != null) {
    
                        updateBuilder.add("current_route_segment_end_point");
                        stateBuilder.copyOnWrite();
                        VehicleState.setCurrentRouteSegmentEndPoint((VehicleState) stateBuilder.instance, waypoint);
                    }
                }
                
                // Traffic is sent only when its status is OK; in either case trafficData is
                // cleared below.
                if (trafficData != null &&
                    trafficData.getStatus() == NavigationTrafficData.Status.OK) {
                    
                    // Collect traffic data into steps
                    NavigationTrafficData localTrafficData = trafficData;
                    ArrayList styleStepList = new ArrayList();
                    for(NavigationRoadStretchRenderingData rendering : 
                        localTrafficData.getRoadStretchRenderingDataList()) {
                        
                        final MessageBuilder5 stepBuilder = EnumValue.newBuilder();
                        // Length goes into minor and offset into major; onGuidanceUpdate relies on
                        // this pairing when rebuilding traffic.
                        final int lengthMeters = rendering.getLengthMeters();
                        stepBuilder.copyOnWrite();
                        EnumValue.setMinor((EnumValue) stepBuilder.instance, lengthMeters);
                        final int offsetMeters = rendering.getOffsetMeters();
                        stepBuilder.copyOnWrite();
                        EnumValue.setMajor((EnumValue) stepBuilder.instance, offsetMeters);
                        final int ordinal = rendering.getStyle().ordinal();
                        // Maps the style ordinal 0 to kind 2, 1 to 3, 2 to 4, and any other
                        // ordinal to 0; onGuidanceUpdate subtracts 2 to reverse it.
                        final int kind = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? 0 : 4 : 3 : 2;
                        stepBuilder.copyOnWrite();
                        EnumValue.setKind((EnumValue) stepBuilder.instance, kind);
                        styleStepList.add((EnumValue) stepBuilder.build());
                    }
                    
                    // The style steps are nested as TrafficSegments inside a RouteTraffic before
                    // being set on the state.
                    final MessageBuilder5 trafficBuilder = RouteTraffic.newBuilder();
                    
                    // Write the style steps out as traffic
                    MessageBuilder5 trafficSegments = TrafficSegments.newBuilder();
                    trafficSegments.copyOnWrite();
                    TrafficSegments.addAllSegments((TrafficSegments) trafficSegments.instance, styleStepList);
                    trafficBuilder.copyOnWrite();
                    RouteTraffic.setSegments((RouteTraffic) trafficBuilder.instance,
                        (TrafficSegments) trafficSegments.build());
    
                    final RouteTraffic trafficResult = (RouteTraffic) trafficBuilder.build();
                    
                    stateBuilder.copyOnWrite();
                    VehicleState.setCurrentRouteSegmentTraffic((VehicleState) stateBuilder.instance, trafficResult);
                    updateBuilder.add("current_route_segment_traffic");
                }
                
                // The route, end point and traffic values are cleared after every running call,
                // sent or not. That reopens them to onGuidanceUpdate, which fills only null
                // fields, so each returned value goes out at most once.
                routePath = null;
                destinationProto = null;
                trafficData = null;
            }
    
            synchronized (routeLock) {
                
                // Remaining time is copied into a local under routeLock, and three paths are
                // listed only when it is non-null.
                final TimeAndDistance timeDistance = remainingTimeAndDistance;
                if (timeDistance != null) {
                    updateBuilder.add("eta_to_first_waypoint");
    
                    // The ETA is the current epoch second plus the remaining seconds, with the
                    // millisecond fraction dropped: 5,000,999 ms with 120 s remaining gives 5,000
                    // + 120 = 5,120.
                    final GnssTimestamp eta = Timestamps.create(0, 
                        (System.currentTimeMillis() / 1000L) + timeDistance.getSeconds());
                    stateBuilder.copyOnWrite();
                    VehicleState.setEtaToFirstWaypoint((VehicleState) stateBuilder.instance, eta);
                    
                    updateBuilder.add("remaining_time_seconds");
                    final ConfigMessageBuilder remainingTime = ConfigMessage.newBuilder();
                    // Remaining time and distance go out as ConfigMessage values, which
                    // onGuidanceUpdate reads back with getLevel.
                    remainingTime.setValue(timeDistance.getSeconds());
                    stateBuilder.copyOnWrite();
                    VehicleState.setRemainingTimeSeconds((VehicleState) stateBuilder.instance,
                        (ConfigMessage) remainingTime.build());
    
                    updateBuilder.add("remaining_distance_meters");
                    final ConfigMessageBuilder remainingDistance = ConfigMessage.newBuilder();
                    remainingDistance.setValue(timeDistance.getMeters());
                    stateBuilder.copyOnWrite();
                    VehicleState.setRemainingDistanceMeters((VehicleState) stateBuilder.instance,
                        (ConfigMessage) remainingDistance.build());
                }
                
                // updateRemaining is called with null on every running call, still under
                // routeLock, whether or not values were sent.
                updateRemaining(null);
            }
        }
        

        // Device settings are built on every call, running or not, starting from the options in
        // the message that clock builds.
        final FlagsMessageBuilder flagsBuilder = FlagsMessage.newBuilder();
        final MetricsMessage clockOptions = (MetricsMessage) clock.build();
        flagsBuilder.copyOnWrite();
        FlagsMessage.setOptions((FlagsMessage) flagsBuilder.instance, clockOptions);

        // Without a PowerManager, the settings carry only those options.
        final PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // getLocationPowerSaveMode exists only from API 28, so older devices get no location
            // mode. From API 28 on, the five platform modes map to 3 through 7 and any other value
            // maps to 2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                switch (pm.getLocationPowerSaveMode()) {
                    case PowerManager.LOCATION_MODE_NO_CHANGE:
                        flagsBuilder.setLocationMode(3);
                        break;
                    case PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF:
                        flagsBuilder.setLocationMode(4);
                        break;
                    case PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF:
                        flagsBuilder.setLocationMode(5);
                        break;
                    case PowerManager.LOCATION_MODE_FOREGROUND_ONLY:
                        flagsBuilder.setLocationMode(6);
                        break;
                    case PowerManager.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF:
                        flagsBuilder.setLocationMode(7);
                        break;
                    default:
                        flagsBuilder.setLocationMode(2);
                        break;
                }
            }
            // Power save state goes to setEnabled and screen interactivity to setVerbose.
            final boolean powerSaveMode = pm.isPowerSaveMode();
            flagsBuilder.copyOnWrite();
            FlagsMessage.setEnabled((FlagsMessage) flagsBuilder.instance, powerSaveMode);
            final boolean interactive = pm.isInteractive();
            flagsBuilder.copyOnWrite();
            FlagsMessage.setVerbose((FlagsMessage) flagsBuilder.instance, interactive);
        }
    
        final FlagsMessage deviceSettings = (FlagsMessage) flagsBuilder.build();
        stateBuilder.copyOnWrite();
        VehicleState.setDeviceSettings((VehicleState) stateBuilder.instance, deviceSettings);
        // device_settings is the one path listed on every call.
        updateBuilder.add("device_settings");
        
        final VehicleState state = (VehicleState) stateBuilder.build();
        // The mask keeps the paths in the order they were appended above.
        final FieldMaskBuilder maskBuilder = FieldMask.newBuilder();
        maskBuilder.addAllPaths(updateBuilder);
        return new RouteRequestResult(
            state, 
            (FieldMask) maskBuilder.build());
    }

    /**
     * Reads a returned state through its mask and refills only the shared fields that are still
     * null, so values startRouting has not yet sent are never overwritten. The next startRouting
     * sends them and clears the route and traffic ones.
     */
    @Override
    public final void onGuidanceUpdate(final RouteRequestResult guidanceUpdate) {

        // The mask decides which fields are read; the state is cast from the result's request
        // field.
        final List itemList = guidanceUpdate.updateMask.getPaths();
        final VehicleState updatedState = (VehicleState) guidanceUpdate.request;

        // Either route path in the mask triggers all three fills: path, end point and traffic,
        // each guarded by its own null check.
        if (itemList.contains("current_route_segment") ||
            itemList.contains("current_route_segment_traffic")) {

            synchronized (trafficLock) {

                // Read route path
                if (routePath == null) {
                    
                    final String encodedPolyline = updatedState.getCurrentRouteSegment();

                    RoutePath decodedPath = null;
                    try {
                        
                        // Reverses startRouting's encoding: base64 to bytes, then
                        // RoutePath.decode. Any exception, including malformed base64, leaves
                        // decodedPath null.
                        decodedPath = RoutePath.decode(new ByteArrayInputStream(
                            BaseEncoding.base64().decode(encodedPolyline)));
    
                    } catch (final Exception e) {
                        "Could not decode s2 polyline: ".concat(e.toString());
                    }
                    
                    // A failed decode stores null, so the next matching update tries again.
                    routePath = decodedPath;
                }

                // Only fill in the values that are not set yet
                if (destinationProto == null) {
                    // Takes the end point from the state whatever the mask lists, once the mask
                    // contains either route path.
                    destinationProto = updatedState.getCurrentRouteSegmentEndPoint();
                }

                // Rebuilds traffic from the state's segments whenever trafficData is null,
                // regardless of which of the two paths was listed.
                if (trafficData == null) {

                    // Collect traffic data into steps
                    final ArrayList<NavigationRoadStretchRenderingData> styleStepList = new ArrayList<>();
                    
                    RouteTraffic trafficMessage = updatedState.getCurrentRouteSegmentTraffic();
                    TrafficSegments trafficUsage = trafficMessage.getTrafficSegments();

                    for(EnumValue segment : (Iterable<EnumValue>) trafficUsage.getSegments()) {

                        // Reverses startRouting's style mapping: kind value 3 gives 1 and
                        // SLOWER_TRAFFIC, 4 gives 2 and TRAFFIC_JAM, and any other value, e.g. 2
                        // or 0, gives UNKNOWN. major and minor are passed in that order, matching
                        // the offset and length startRouting wrote into them.
                        final int kind = segment.getKindValue() - 2;
                        styleStepList.add(
                            new NavigationRoadStretchRenderingData(
                                kind != 1 ? 
                                    kind != 2 ? 
                                        NavigationRoadStretchRenderingData.Style.UNKNOWN :
                                        NavigationRoadStretchRenderingData.Style.TRAFFIC_JAM :
                                    NavigationRoadStretchRenderingData.Style.SLOWER_TRAFFIC,
                                segment.getMajor(),
                                segment.getMinor()));
                    }

                    // Create the NavigationTrafficData object
                    trafficData = new NavigationTrafficData(styleStepList);
                }
            }
        }

        // Update duration and distance remaining
        if (itemList.contains("remaining_time_seconds")) {

            // Remaining time and distance are taken together under routeLock, and only while no
            // value is pending.
            synchronized (routeLock) {
                
                if (remainingTimeAndDistance == null) {
                    final VehicleState state = updatedState;
                    // Only the time path is checked, but the distance is read from the same state
                    // as well.
                    remainingTimeAndDistance = new TimeAndDistance(
                        state
                            .getRemainingTimeSeconds()
                            .getLevel(),
                        state
                            .getRemainingDistanceMeters()
                            .getLevel());
                }
            }
        }
    }

    /**
     * Records the acknowledged navigation status as lastNavigationStatus, which makes startRouting
     * stop sending navigation_status until navigationStatus changes again.
     */
    @Override
    public final void onGuidanceEnd(final RouteRequestResult guidanceUpdate) {
        
        // Acts only when the returned mask lists navigation_status; otherwise lastNavigationStatus
        // is left as it was.
        if (guidanceUpdate.updateMask.getPaths().contains("navigation_status")) {

            synchronized (statusLock) {
                
                final NavigationStatus2 statusValue =
                    ((VehicleState) guidanceUpdate.request).getNavigationStatus();
                // inverse maps the message value back to a NavigationStatus; an unmapped value
                // makes getClass throw NullPointerException before lastNavigationStatus changes.
                final NavigationStatus status =
                    (NavigationStatus) NavigationStatus.PROTO_VALUES.inverse().get(statusValue);
                status.getClass();
                lastNavigationStatus = status;
            }
        }
    }
}
