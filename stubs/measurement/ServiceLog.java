// Stand-in for a Play services measurement internal (not served): the measurement log; errors is its error channel.
package measurement;

public final class ServiceLog {
  public final LogChannel errors = new LogChannel(android.util.Log.ERROR);
}
