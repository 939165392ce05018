// Stand-in for the Navigation SDK's Waypoint (not served): a point built from its latitude and longitude.
package com.google.android.libraries.navigation;

public final class Waypoint {
  final double latitude;
  final double longitude;

  private Waypoint(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /** The waypoint's position. */
  public maps.model.CoordinateKey getPosition() {
    return new maps.model.CoordinateKey(latitude, longitude);
  }

  /** The place id; a waypoint built from a latitude and longitude has none. */
  public String getPlaceId() {
    return null;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Waypoint
        && ((Waypoint) other).latitude == latitude
        && ((Waypoint) other).longitude == longitude;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
  }

  public static final class Builder {
    private double latitude;
    private double longitude;

    public Builder setLatLng(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
      return this;
    }

    public Waypoint build() {
      return new Waypoint(latitude, longitude);
    }
  }
}
