// Stand-in for the Navigation SDK's handler gmm.location.navigation.h_2 (not served): hands the road-snapping
// tracer (SnappingTracer) the events it is registered for by type, which its native tracer notes with the
// time: 0 the snapping state changed (ug.a_2), 1 guidance started (ub.e), 2 guidance stopped (ub.d_2),
// 3 the route changed (ub.b_2), 4 the driver left the route (fi.b_2), 5 the car (dis)connected (br.o_2).
// Nothing is noted while the tracer has no native tracer.
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.kn.bh_2;

public final class h_2 extends com.google.android.libraries.navigation.internal.ik.i_2<SnappingTracer> {
  public final int type;

  public h_2(int type, Class<? extends com.google.android.libraries.navigation.internal.in.a_2> eventClass, SnappingTracer target, bh_2 dispatcher) {
    super(eventClass, target, dispatcher);
    this.type = type;
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.in.a_2 event) {
    SnappingTracer target = this.b;
    String what;
    switch (type) {
      case 0:
        what = "snapping state " + ((com.google.android.libraries.navigation.internal.ug.a_2) event).a.a();
        break;
      case 1:
        what = "guidance started " + ((com.google.android.libraries.navigation.internal.ub.e) event);
        break;
      case 2:
        what = "guidance stopped " + ((com.google.android.libraries.navigation.internal.ub.d_2) event);
        break;
      case 3:
        what = "route changed " + ((com.google.android.libraries.navigation.internal.ub.b_2) event);
        break;
      case 4:
        what = "left the route " + ((com.google.android.libraries.navigation.internal.fi.b_2) event);
        break;
      case 5:
        what = "car connected " + ((com.google.android.libraries.navigation.internal.br.o_2) event).a;
        break;
      default:
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }
    SnappingTracerJni tracer = target.tracer;
    if (tracer != null && tracer.isRunning()) {
      tracer.records.add(target.clock.c() + ": " + what);
    }
  }
}
