// Stand-in for Google's Fleet Engine service (part of the Driver SDK's backend, which can't be had): an
// in-memory record of what the vehicle reporters send it, per vehicle ("providers/<p>/vehicles/<v>"):
// the UpdateVehicle requests received through the Driver SDK's gRPC client (CloudGrpcClient on the channel
// stand-in u9_2), the vehicle state and the locations they carried, and the auth token of each request. No network.
package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing;

import android.location.Location;

import app.transport.BaseMessage;
import app.transport.DoubleMessage;
import app.transport.SettingsMessage;
import app.transport.SettingsMessageBuilder;
import app.transport.Timestamps;
import app.transport.UpdateVehicleRequest2;
import app.transport.VehicleState;
import app.transport.VehicleStateBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalFleetEngine {
  private static final LocalFleetEngine INSTANCE = new LocalFleetEngine();

  /** One vehicle as Fleet Engine knows it. */
  public static final class Vehicle {
    public final String name;
    private volatile String state = "UNKNOWN_VEHICLE_STATE";
    private final List<Location> locations = Collections.synchronizedList(new ArrayList<>());
    private final List<UpdateVehicleRequest2> updates = Collections.synchronizedList(new ArrayList<>());
    private SettingsMessage lastLocation;
    private volatile String lastToken;

    Vehicle(String name) {
      this.name = name;
    }

    public String getState() {
      return state;
    }

    public List<Location> getLocations() {
      synchronized (locations) {
        return new ArrayList<>(locations);
      }
    }

    public String getLastToken() {
      return lastToken;
    }

    /** The UpdateVehicle requests received for this vehicle, oldest first. */
    public List<UpdateVehicleRequest2> getUpdates() {
      synchronized (updates) {
        return new ArrayList<>(updates);
      }
    }

    /** The vehicle as UpdateVehicle answers it: its name and last location. */
    synchronized VehicleState toMessage() {
      VehicleStateBuilder builder = VehicleState.newBuilder();
      builder.copyOnWrite();
      VehicleState.setName((VehicleState) builder.instance, name);
      if (lastLocation != null) {
        builder.copyOnWrite();
        VehicleState.setLastLocation((VehicleState) builder.instance, lastLocation);
      }
      return (VehicleState) builder.build();
    }
  }

  private final Map<String, Vehicle> vehicles = new ConcurrentHashMap<>();

  private LocalFleetEngine() {
  }

  public static LocalFleetEngine getInstance() {
    return INSTANCE;
  }

  public static String vehicleName(String providerId, String vehicleId) {
    return "providers/" + providerId + "/vehicles/" + vehicleId;
  }

  /** The vehicle of that name, or null while nothing has been reported for it. */
  public Vehicle getVehicle(String name) {
    return vehicles.get(name);
  }

  /**
   * A unary call of Fleet Engine's VehicleService by its full method name; a request without a token is refused
   * (SecurityException, gRPC's PERMISSION_DENIED).
   */
  public BaseMessage call(String fullMethodName, BaseMessage request, String token) {
    if (token == null || token.isEmpty()) {
      throw new SecurityException("PERMISSION_DENIED: request without an auth token");
    }
    if ("maps.fleetengine.v1.VehicleService/UpdateVehicle".equals(fullMethodName)) {
      return updateVehicle((UpdateVehicleRequest2) request, token);
    }
    throw new UnsupportedOperationException("UNIMPLEMENTED: " + fullMethodName);
  }

  /** Applies the fields that the update mask names; Fleet Engine stamps a new last location with its own time. */
  private VehicleState updateVehicle(UpdateVehicleRequest2 request, String token) {
    Vehicle vehicle = vehicles.computeIfAbsent(request.getName(), Vehicle::new);
    synchronized (vehicle) {
      vehicle.updates.add(request);
      vehicle.lastToken = token;
      VehicleState sent = request.getVehicle();
      if (request.getUpdateMask().getPaths().contains("vehicle_state")) {
        vehicle.state = vehicleStateName(sent.getVehicleStateValue());
      }
      if (request.getUpdateMask().getPaths().contains("last_location") && sent.hasLastLocation()) {
        long now = System.currentTimeMillis();
        SettingsMessageBuilder received = (SettingsMessageBuilder) sent.getLastLocation().toBuilder();
        received.copyOnWrite();
        SettingsMessage.setTimestamp((SettingsMessage) received.instance, Timestamps.fromMillis(now));
        vehicle.lastLocation = (SettingsMessage) received.build();
        DoubleMessage latLng = vehicle.lastLocation.getLocation();
        Location location = new Location("fleet-engine");
        location.setLatitude(latLng.getX());
        location.setLongitude(latLng.getY());
        location.setTime(now);
        vehicle.locations.add(location);
      }
      return vehicle.toMessage();
    }
  }

  /** The state as the Driver SDK's vehicle state reporter sends it: 1 online, 3 offline (its refresh modes). */
  private static String vehicleStateName(int value) {
    switch (value) {
      case 1:
        return "ONLINE";
      case 3:
        return "OFFLINE";
      default:
        return "UNKNOWN_VEHICLE_STATE";
    }
  }
}
