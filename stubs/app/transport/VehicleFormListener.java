package app.transport;

/**
 * Stand-in for the Driver SDK's second platform enum (the one {@link Platform#webPlatformMap} maps to), under the
 * copy's name; it has the constants that map names.
 */
public enum VehicleFormListener {
  PLATFORM_UNSPECIFIED,
  ANDROID,
  IOS,
  WEB
}
