package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.aea.s_2;
import com.google.android.libraries.navigation.internal.aea.t_2;
import com.google.android.libraries.navigation.internal.cu.at;

/**
 * Integrates location observations into the location on the route: observations go in as batches,
 * the route location comes out for a time, in the mode set.
 */
public interface LocationIntegrator {
  com.google.android.libraries.navigation.internal.ej.j_2.a_2 getRouteLocation(long currentTimeMs);

  t_2 addObservations(s_2 batch);

  void restartAcausalStats();

  void reset();

  void doFollowUpWork(long currentTimeMs);

  void setMode(long currentTimeMs, at mode);
}
