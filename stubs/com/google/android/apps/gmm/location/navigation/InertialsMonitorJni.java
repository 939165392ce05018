// Stand-in for the Navigation SDK's native inertial-sensor monitor InertialsMonitorJni (not served; the
// native library is not in the tree). It runs from its start c(config, logging) until a() stops it, and
// while running keeps what it is told (motion, rotation and speed readings, route locations), each with its
// time. No native peer works on them.
package com.google.android.apps.gmm.location.navigation;

import java.util.ArrayList;
import java.util.List;

public final class InertialsMonitorJni {
  public final List<String> records = new ArrayList<>();
  public byte[] config;
  public boolean logging;
  private boolean running;

  public boolean isRunning() {
    return running;
  }

  /** Starts monitoring with the serialized monitor settings and whether it logs what it sees. */
  public void c(byte[] config, boolean logging) {
    this.config = config;
    this.logging = logging;
    running = true;
  }

  /** Stops monitoring. */
  public void a() {
    running = false;
  }

  public void record(long timeMs, String what) {
    if (running) {
      records.add(timeMs + ": " + what);
    }
  }
}
