package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.aea.k_2;
import com.google.android.libraries.navigation.internal.aif.ck_2;
import com.google.android.libraries.navigation.internal.cu.at;

/**
 * Turns a location integrator's result into what the navigation reads: the route location builder,
 * the statistics in the metrics store, and the state event on the bus; and a mode into its message.
 */
public final class LocationIntegratorUtil {
  /** The metric that counts the results that came with statistics. */
  public static final String STATS_METRIC = "LocationIntegratorStats";

  private LocationIntegratorUtil() {}

  /** A mode and its two switches as the native integrator reads them. */
  public static final class ModeProto extends com.google.android.libraries.navigation.internal.afw.a_2 {
    public final at mode;
    public final boolean first;
    public final boolean second;

    ModeProto(at mode, boolean first, boolean second) {
      this.mode = mode;
      this.first = first;
      this.second = second;
    }
  }

  /** The builder of the route location that the result tells of, in the given mode at the given time. */
  public static com.google.android.libraries.navigation.internal.ej.j_2.a_2 buildRouteLocation(
      com.google.android.libraries.navigation.internal.oz.b_2 clock, k_2 result, at mode,
      long currentTimeMs) {
    return new com.google.android.libraries.navigation.internal.ej.j_2.a_2(result, mode, currentTimeMs);
  }

  /** Counts a result's statistics, when it has any. */
  public static void logStats(com.google.android.libraries.navigation.internal.mm.a_2 metrics,
      com.google.android.libraries.navigation.internal.afw.a_2 stats) {
    if (stats != null) {
      metrics.a(STATS_METRIC).b(1);
    }
  }

  /**
   * Posts the state a result reports on the bus, when it reports one, and notes it with its time in
   * messages.
   */
  public static void updateState(com.google.android.libraries.navigation.internal.ik.b_2 bus,
      com.google.android.libraries.navigation.internal.in.a_2 state, ck_2<String> messages,
      long currentTimeMs) {
    if (state == null) {
      return;
    }
    messages.add(currentTimeMs + " " + state.getClass().getSimpleName());
    bus.a(state);
  }

  public static ModeProto toModeProto(at mode, boolean first, boolean second) {
    return new ModeProto(mode, first, second);
  }
}
