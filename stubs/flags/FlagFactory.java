// Stand-in for one of the Driver SDK's merged static helpers under the name CrashReporter imports (not in the tree):
// the name of the SDK platform that the crash monitor files its marker and breadcrumbs under. Platform 2 is the Driver
// SDK, whose crash monitor lives in the package named DriverSDK (UncleanTerminationDetector's).
package flags;

public final class FlagFactory {
  private FlagFactory() {}

  public static String label(int platform) {
    if (platform == 2) {
      return "DriverSDK";
    }
    throw new IllegalArgumentException("Unknown platform: " + platform);
  }

  // The message text followed by a number (the crash-loop monitor factory's null-argument message).
  public static String concat(String text, int number) {
    return text + number;
  }
}
