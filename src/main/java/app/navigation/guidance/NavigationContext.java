/*
 * Context built on p_2 from the given time object. It also carries a location state, which a()
 * returns unchanged.
 */
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.aau.bn_2;

public final class NavigationContext extends com.google.android.libraries.navigation.internal.mf.p_2 {
  public final bn_2 locationState;

  public NavigationContext(com.google.android.libraries.navigation.internal.oz.b_2 now, bn_2 locationState) {
    super(now);
    this.locationState = locationState;
  }

  @Override
  public bn_2 a() { return this.locationState; }
}
