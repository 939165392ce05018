// Stand-in for one of the Driver SDK's merged static helpers under the name CrashReporter imports (not in the tree):
// the ordinal of an SDK platform number (numbers start at 1, ordinals at 0; CrashReporter knows two platforms), -1 for
// a number that is no platform.
package ordinals;

public final class Hashing {
  private Hashing() {}

  public static int ordinalOf(int platform) {
    return platform == 1 || platform == 2 ? platform - 1 : -1;
  }
}
