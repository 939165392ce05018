// Stand-in for the Driver SDK's holder of the delivery vehicle reporter (named by DeliveryDriverApi, not in the tree):
// the one delivery reporter that may exist at a time, which DeliveryDriverApi's clearInstance shuts down and clears
// under this class's lock, and the provider id that createInstance stores.
package transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.NavigationVehicleReporter;

public final class NavigationReporterHolder {
  /** The current delivery vehicle reporter, or null. */
  public static NavigationVehicleReporter reporter;

  private static volatile String providerId;

  private NavigationReporterHolder() {}

  public static void setProviderId(String id) {
    providerId = id;
  }
}
