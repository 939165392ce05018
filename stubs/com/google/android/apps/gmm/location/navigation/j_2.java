// Stand-in for the Navigation SDK's inertial-sensor subscriber gmm.location.navigation.j_2 (not served):
// the location pipeline (k, set while it runs) hands it the device's motion and rotation readings, the
// speed samples and the route locations (through its handler k_2), which it passes to the native monitor f
// (null when there is none). a provides the monitor's settings (a().a.ba: whether it logs), b is the clock,
// i the time the pipeline last started it.
package com.google.android.apps.gmm.location.navigation;

import java.util.Arrays;

public final class j_2 {
  /** The monitor's settings: a the flags it starts with. */
  public static final class Settings {
    public final Flags a;

    public Settings(Flags a) {
      this.a = a;
    }
  }

  /** ba: whether the monitor logs what it sees. */
  public static final class Flags {
    public final boolean ba;

    public Flags(boolean ba) {
      this.ba = ba;
    }
  }

  public final com.google.android.libraries.navigation.internal.aih.a_2<Settings> a;
  public final com.google.android.libraries.navigation.internal.oz.b_2 b;
  public final InertialsMonitorJni f;
  public long i;
  public a_2 k;

  public j_2(com.google.android.libraries.navigation.internal.aih.a_2<Settings> a, com.google.android.libraries.navigation.internal.oz.b_2 b, InertialsMonitorJni f) {
    this.a = a;
    this.b = b;
    this.f = f;
  }

  /** Hands one reading to the monitor while the pipeline runs it. */
  void record(long timeMs, String what) {
    if (k != null && f != null) {
      f.record(timeMs, what);
    }
  }

  static String values(float[] values) {
    return Arrays.toString(values);
  }
}
