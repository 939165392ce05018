// Stand-in for the Navigation SDK's handler gmm.location.navigation.k_2 (not served): hands the inertial
// subscriber j_2 the events it is registered for by type: 0 a motion reading (ep.x_2), 1 a speed sample
// (ep.j_2), 2 a rotation reading (ep.s_2), 3 a route location (ej.l_2).
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.kn.bh_2;

public final class k_2 extends com.google.android.libraries.navigation.internal.ik.i_2<j_2> {
  public final int type;

  public k_2(int type, Class<? extends com.google.android.libraries.navigation.internal.in.a_2> eventClass, j_2 target, bh_2 dispatcher) {
    super(eventClass, target, dispatcher);
    this.type = type;
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.in.a_2 event) {
    j_2 target = this.b;
    switch (type) {
      case 0: {
        com.google.android.libraries.navigation.internal.ep.x_2 motion = (com.google.android.libraries.navigation.internal.ep.x_2) event;
        target.record(motion.a, "motion " + j_2.values(motion.b));
        return;
      }
      case 1: {
        com.google.android.libraries.navigation.internal.ep.j_2 speed = (com.google.android.libraries.navigation.internal.ep.j_2) event;
        target.record(speed.a, "speed " + speed.b + " +- " + speed.c);
        return;
      }
      case 2: {
        com.google.android.libraries.navigation.internal.ep.s_2 rotation = (com.google.android.libraries.navigation.internal.ep.s_2) event;
        target.record(rotation.a, "rotation " + j_2.values(rotation.b));
        return;
      }
      case 3: {
        com.google.android.libraries.navigation.internal.ej.l_2 routeLocation = (com.google.android.libraries.navigation.internal.ej.l_2) event;
        target.record(target.b.c(), "route location " + routeLocation.a);
        return;
      }
      default:
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
