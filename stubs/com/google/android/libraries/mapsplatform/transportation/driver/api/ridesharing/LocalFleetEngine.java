// Stand-in for Google's Fleet Engine service (part of the Driver SDK's backend, which can't be had): an
// in-memory record of what the vehicle reporters send it, per vehicle ("providers/<p>/vehicles/<v>"):
// the vehicle's state, the locations reported and the auth token of each request. No network.
package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing;

import android.location.Location;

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

  /** UpdateVehicle with a new state; a request without a token is refused. */
  public boolean updateVehicleState(String name, String state, String token) {
    if (token == null || token.isEmpty()) {
      return false;
    }
    Vehicle vehicle = vehicles.computeIfAbsent(name, Vehicle::new);
    vehicle.state = state;
    vehicle.lastToken = token;
    return true;
  }

  /** UpdateVehicle with the vehicle's last location; a request without a token is refused. */
  public boolean updateVehicleLocation(String name, Location location, String token) {
    if (token == null || token.isEmpty()) {
      return false;
    }
    Vehicle vehicle = vehicles.computeIfAbsent(name, Vehicle::new);
    vehicle.locations.add(new Location(location));
    vehicle.lastToken = token;
    return true;
  }
}
