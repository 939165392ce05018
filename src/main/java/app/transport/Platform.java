/*
 * Each of the four constants is paired with a counterpart constant in two Guava ImmutableMaps. A
 * get on either map converts a value, and since both maps cover every constant, no non-null lookup
 * returns null.
 */
package app.transport;

/** Platforms, each mapped to the matching constants of two other enums. */
public enum Platform {
  UNSPECIFIED,
  ANDROID,
  IOS,
  WEB;

  public static final com.google.common.collect.ImmutableMap webPlatformMap =
      com.google.common.collect.ImmutableMap.of(
          UNSPECIFIED, VehicleFormListener.PLATFORM_UNSPECIFIED,
          ANDROID, VehicleFormListener.ANDROID,
          IOS, VehicleFormListener.IOS,
          WEB, VehicleFormListener.WEB);

  public static final com.google.common.collect.ImmutableMap clientPlatformMap =
      com.google.common.collect.ImmutableMap.of(
          UNSPECIFIED, TimeoutUnit.PLATFORM_UNSPECIFIED,
          ANDROID, TimeoutUnit.ANDROID,
          IOS, TimeoutUnit.IOS,
          WEB, TimeoutUnit.WEB);
}
