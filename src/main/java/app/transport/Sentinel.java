package app.transport;

/** Class that provides a single instance of {@link Sentinel}. */
public final class Sentinel {

  public static final Sentinel INSTANCE =
      new Sentinel();

  public Sentinel() {}
}
