package app.transport;

/** Argument checks of the driver API, and the location reporter that its shutdown releases. */
public final class Preconditions {
  /** The current location reporter; a {@link ReadyListener} told on shutdown. */
  public static Object locationReporter;

  private Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static int checkNonnegative(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    return value;
  }
}
