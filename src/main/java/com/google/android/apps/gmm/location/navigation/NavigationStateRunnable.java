/*
 * Runs one of four jobs, chosen by the task type fixed at construction, against an untyped target
 * that each branch casts to the type it expects. Type 0 starts a pipeline: it links each of its
 * subscriber objects back to the pipeline, registers event-class handler maps for them on the
 * pipeline's event bus r, seeds a last-known fix and notifies an optional observer. Type 1 stops
 * that pipeline by undoing these steps in roughly reverse order. The flag N is what keeps start
 * and stop paired. Type 2 runs the pipeline's h() inside a named trace section, and any other type
 * drains a NativeBackgroundExecutor.
 */
package com.google.android.apps.gmm.location.navigation;

import android.location.Location;

import com.google.android.libraries.navigation.internal.aad.ew;
import com.google.android.libraries.navigation.internal.br.o_2;
import com.google.android.libraries.navigation.internal.ep.ac_2;
import com.google.android.libraries.navigation.internal.ep.ai_2;
import com.google.android.libraries.navigation.internal.ep.ak_2;
import com.google.android.libraries.navigation.internal.ep.al_2;
import com.google.android.libraries.navigation.internal.ep.r_2;
import com.google.android.libraries.navigation.internal.ep.s_2;
import com.google.android.libraries.navigation.internal.ep.t_2;
import com.google.android.libraries.navigation.internal.ep.x_2;
import com.google.android.libraries.navigation.internal.kn.bh_2;

import app.navigation.guidance.RouteEventSubscriber;
import app.navigation.guidance.LocationSubscriber;
import app.navigation.guidance.NavigationState;
import app.navigation.guidance.LocationFixSubscriber;
import app.navigation.guidance.i0_2;
import app.navigation.guidance.j0_2;
import app.navigation.guidance.k0_2;
import app.navigation.guidance.l0_2;
import app.navigation.guidance.m0_2;
import app.navigation.guidance.m_2;
import app.navigation.guidance.n0_2;
import app.navigation.guidance.q0_2;
import app.navigation.guidance.r0_2;
import app.navigation.guidance.s0_2;
import app.navigation.guidance.t0_2;
import app.navigation.guidance.y_2;
import app.navigation.guidance.z_2;

/**
 * One instance carries exactly one job. The switch in run() reads taskType each time, so running
 * the same instance twice repeats the same branch.
 */
public final class NavigationStateRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 is start, 1 is stop, 2 is the traced h() call, and any other
     * value is the executor drain.
     */
    public final int taskType;
    /**
     * Must match taskType. It is an a_2 for types 0 to 2 and a NativeBackgroundExecutor otherwise;
     * a mismatch fails with ClassCastException at the cast.
     */
    public Object target;

    public NavigationStateRunnable(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // Start the pipeline: attach all subscribers and register their event handlers.
                a_2 pipeline = (a_2) this.target;
                bh_2 dispatcher = bh_2.LOCATION_DISPATCHER;
                // Must run on the location dispatcher thread.
                dispatcher.a(true);
                // Start proceeds only while N is true and M is false. Stop sets N back to true, so
                // start and stop alternate. A second start before a stop does nothing, and so does
                // any start once M is set.
                if (!pipeline.M && pipeline.N) {
                    pipeline.N = false;
                    // Z latches after the first start. Stop neither clears Z nor removes the
                    // entries, so Y gets the z_2 and m_2 entries once per pipeline, however many
                    // start and stop cycles follow.
                    if (!pipeline.Z) {
                        com.google.android.libraries.navigation.internal.ef.g_2 extraSource = pipeline.a0;
                        // Both additions happen under Y's own monitor. Code that reads Y under the
                        // same lock therefore sees either neither entry or both.
                        synchronized (pipeline.Y) {
                            pipeline.Y.add(new z_2(pipeline.t));
                            pipeline.Y.add(new m_2(pipeline.t, pipeline.r, pipeline.n_3, extraSource, pipeline.o));
                        }
                        pipeline.Z = true;
                    }
                    // J is reset on every start, so no value from an earlier run carries over. The
                    // constant equals Long.MIN_VALUE / 2.
                    pipeline.J = -4611686018427387904L;
                    // Each subscriber's back-reference to the pipeline is set here, before any
                    // handler is registered on r below. An event delivered right after
                    // registration therefore never finds a null link. Stop nulls these same
                    // fields.
                    j0_2 locationProcessor = pipeline.g;
                    dispatcher.a(true);
                    locationProcessor.u = pipeline;
                    app.navigation.guidance.NavigatorHolder fixSubscriber = pipeline.B;
                    dispatcher.a(true);
                    fixSubscriber.navigator = pipeline;
                    q0_2 routeSubscriber = pipeline.C;
                    dispatcher.a(true);
                    routeSubscriber.i = pipeline;
                    NavigationState signalSubscriber = pipeline.D;
                    dispatcher.a(true);
                    signalSubscriber.navigator = pipeline;
                    i0_2 statusSubscriber = pipeline.E;
                    dispatcher.a(true);
                    statusSubscriber.b = pipeline;
                    l0_2 sensorSubscriber = pipeline.F;
                    dispatcher.a(true);
                    sensorSubscriber.b = pipeline;
                    j_2 inertials = pipeline.G;
                    dispatcher.a(true);
                    inertials.k = pipeline;
                    // g.a() is called both here and during stop, between unregistering g and G.
                    pipeline.g.a();
                    j_2 inertials2 = pipeline.G;
                    dispatcher.a(true);
                    // The inertials monitor f is optional and is started only when present. Stop
                    // calls f.a() under the same null check.
                    InertialsMonitorJni inertialsMonitor = inertials2.f;
                    if (inertialsMonitor != null) {
                        inertialsMonitor.c(s0_2.a.m(), inertials2.a.a().a.ba);
                    }
                    inertials2.i = inertials2.b.c();
                    // i() runs once the back-references are linked but before any bus
                    // registration, so it cannot receive events from r yet.
                    pipeline.i();
                    SnappingTracer snapping = pipeline.w;
                    // Snapping is optional. With no w, or with a w whose tracer is null, none of
                    // its handlers are registered. Stop applies the same two checks before
                    // unregistering.
                    if (snapping != null) {
                        com.google.android.libraries.navigation.internal.ik.b_2 eventBus = pipeline.r;
                        dispatcher.a(true);
                        SnappingTracerJni tracer = snapping.tracer;
                        if (tracer != null) {
                            tracer.b(snapping.snapRadius, snapping.maxSnapDistance, snapping.timestamp);
                            // The builder maps each event class to an h_2 whose first argument, 0
                            // to 5, tells the shared handler class which event it is serving. The
                            // finished map is registered under the snapping object, which is the
                            // key that stop's eventBus.a(snapping2) removes.
                            ew.b_2 handlers = new ew.b_2<>();
                            handlers.b(com.google.android.libraries.navigation.internal.ug.a_2.class,
                                    new h_2(0, com.google.android.libraries.navigation.internal.ug.a_2.class, snapping, dispatcher));
                            handlers.b(com.google.android.libraries.navigation.internal.ub.e.class,
                                    new h_2(1, com.google.android.libraries.navigation.internal.ub.e.class, snapping, dispatcher));
                            handlers.b(com.google.android.libraries.navigation.internal.ub.d_2.class,
                                    new h_2(2, com.google.android.libraries.navigation.internal.ub.d_2.class, snapping, dispatcher));
                            handlers.b(com.google.android.libraries.navigation.internal.ub.b_2.class,
                                    new h_2(3, com.google.android.libraries.navigation.internal.ub.b_2.class, snapping, dispatcher));
                            handlers.b(com.google.android.libraries.navigation.internal.fi.b_2.class,
                                    new h_2(4, com.google.android.libraries.navigation.internal.fi.b_2.class, snapping, dispatcher));
                            handlers.b(o_2.class, new h_2(5, o_2.class, snapping, dispatcher));
                            eventBus.a(snapping, (ew) handlers.a());
                            // The same listener and executor are registered with both
                            // snapController and snapConfig. Stop passes that listener to both to
                            // detach it.
                            snapping.snapController.a(snapping.listener, snapping.executor);
                            snapping.snapConfig.a(snapping.listener, snapping.executor);
                        }
                    }
                    com.google.android.libraries.navigation.internal.ik.b_2 eventBus = pipeline.r;
                    q0_2 routeSubscriber2 = pipeline.C;
                    // The same pattern repeats for every subscriber: a fresh handler map,
                    // registered on r with the subscriber itself as the key. Stop calls r.a with
                    // that same object to unregister it. An event class such as o_2 appears in
                    // several maps, so each of those subscribers gets its own handler for it.
                    ew.b_2 handlers = new ew.b_2<>();
                    handlers.b(com.google.android.libraries.navigation.internal.br.k_2.class,
                            new t0_2(0, com.google.android.libraries.navigation.internal.br.k_2.class, routeSubscriber2, dispatcher));
                    handlers.b(ac_2.class, new t0_2(1, ac_2.class, routeSubscriber2, dispatcher));
                    eventBus.a(routeSubscriber2, (ew) handlers.a());

                    eventBus = pipeline.r;
                    app.navigation.guidance.CarModeController rawSubscriber = pipeline.c;
                    handlers = new ew.b_2<>();
                    // c is registered on the bus, but unlike the other subscribers it gets no
                    // back-reference to the pipeline, and stop has nothing to clear for it.
                    handlers.b(o_2.class, new app.navigation.guidance.CarGpsSubscriber(o_2.class, rawSubscriber, dispatcher));
                    eventBus.a(rawSubscriber, (ew) handlers.a());

                    eventBus = pipeline.r;
                    y_2 bufferSubscriber = pipeline.e_3;
                    handlers = new ew.b_2<>();
                    handlers.b(ac_2.class, new RouteEventSubscriber(ac_2.class, bufferSubscriber, dispatcher));
                    eventBus.a(bufferSubscriber, (ew) handlers.a());

                    eventBus = pipeline.r;
                    app.navigation.guidance.NavigatorHolder fixSubscriber2 = pipeline.B;
                    handlers = new ew.b_2<>();
                    handlers.b(com.google.android.libraries.navigation.internal.ep.f_2.class,
                            new LocationFixSubscriber(com.google.android.libraries.navigation.internal.ep.f_2.class, fixSubscriber2, dispatcher));
                    eventBus.a(fixSubscriber2, (ew) handlers.a());

                    eventBus = pipeline.r;
                    j0_2 locationProcessor2 = pipeline.g;
                    handlers = new ew.b_2<>();
                    handlers.b(o_2.class, new m0_2(0, o_2.class, locationProcessor2, dispatcher));
                    handlers.b(com.google.android.libraries.navigation.internal.br.k_2.class,
                            new m0_2(1, com.google.android.libraries.navigation.internal.br.k_2.class, locationProcessor2, dispatcher));
                    eventBus.a(locationProcessor2, (ew) handlers.a());

                    eventBus = pipeline.r;
                    NavigationState signalSubscriber2 = pipeline.D;
                    handlers = new ew.b_2<>();
                    handlers.b(com.google.android.libraries.navigation.internal.br.j_2.class,
                            new LocationSubscriber(0, com.google.android.libraries.navigation.internal.br.j_2.class, signalSubscriber2, dispatcher));
                    handlers.b(o_2.class, new LocationSubscriber(1, o_2.class, signalSubscriber2, dispatcher));
                    eventBus.a(signalSubscriber2, (ew) handlers.a());

                    eventBus = pipeline.r;
                    i0_2 statusSubscriber2 = pipeline.E;
                    handlers = new ew.b_2<>();
                    handlers.b(com.google.android.libraries.navigation.internal.br.d_2.class,
                            new k0_2(0, com.google.android.libraries.navigation.internal.br.d_2.class, statusSubscriber2, dispatcher));
                    handlers.b(o_2.class, new k0_2(1, o_2.class, statusSubscriber2, dispatcher));
                    eventBus.a(statusSubscriber2, (ew) handlers.a());

                    eventBus = pipeline.r;
                    l0_2 sensorSubscriber2 = pipeline.F;
                    handlers = new ew.b_2<>();
                    handlers.b(com.google.android.libraries.navigation.internal.br.f_2.class,
                            new n0_2(0, com.google.android.libraries.navigation.internal.br.f_2.class, sensorSubscriber2, dispatcher));
                    handlers.b(o_2.class, new n0_2(1, o_2.class, sensorSubscriber2, dispatcher));
                    eventBus.a(sensorSubscriber2, (ew) handlers.a());

                    eventBus = pipeline.r;
                    j_2 inertials3 = pipeline.G;
                    handlers = new ew.b_2<>();
                    // G's four handlers share k_2 and are told apart by the index 0 to 3, which
                    // follows the order of registration.
                    handlers.b(x_2.class, new k_2(0, x_2.class, inertials3, dispatcher));
                    handlers.b(com.google.android.libraries.navigation.internal.ep.j_2.class,
                            new k_2(1, com.google.android.libraries.navigation.internal.ep.j_2.class, inertials3, dispatcher));
                    handlers.b(s_2.class, new k_2(2, s_2.class, inertials3, dispatcher));
                    handlers.b(com.google.android.libraries.navigation.internal.ej.l_2.class,
                            new k_2(3, com.google.android.libraries.navigation.internal.ej.l_2.class, inertials3, dispatcher));
                    eventBus.a(inertials3, (ew) handlers.a());

                    eventBus = pipeline.r;
                    // The pipeline registers itself last, for fourteen event classes indexed 0 to
                    // 13. That includes ep.a_2, the event type posted when the last-known fix is
                    // seeded below.
                    handlers = new ew.b_2<>();
                    handlers.b(com.google.android.libraries.navigation.internal.br.h_2.class,
                            new app.navigation.guidance.LocationEventSubscriber(0, com.google.android.libraries.navigation.internal.br.h_2.class, pipeline, dispatcher));
                    handlers.b(com.google.android.libraries.navigation.internal.ep.a_2.class,
                            new app.navigation.guidance.LocationEventSubscriber(1, com.google.android.libraries.navigation.internal.ep.a_2.class, pipeline, dispatcher));
                    handlers.b(com.google.android.libraries.navigation.internal.ep.k_2.class,
                            new app.navigation.guidance.LocationEventSubscriber(2, com.google.android.libraries.navigation.internal.ep.k_2.class, pipeline, dispatcher));
                    handlers.b(t_2.class, new app.navigation.guidance.LocationEventSubscriber(3, t_2.class, pipeline, dispatcher));
                    handlers.b(ac_2.class, new app.navigation.guidance.LocationEventSubscriber(4, ac_2.class, pipeline, dispatcher));
                    handlers.b(al_2.class, new app.navigation.guidance.LocationEventSubscriber(5, al_2.class, pipeline, dispatcher));
                    handlers.b(ak_2.class, new app.navigation.guidance.LocationEventSubscriber(6, ak_2.class, pipeline, dispatcher));
                    handlers.b(ai_2.class, new app.navigation.guidance.LocationEventSubscriber(7, ai_2.class, pipeline, dispatcher));
                    handlers.b(com.google.android.libraries.navigation.internal.ep.d_2.class,
                            new app.navigation.guidance.LocationEventSubscriber(8, com.google.android.libraries.navigation.internal.ep.d_2.class, pipeline, dispatcher));
                    handlers.b(r_2.class, new app.navigation.guidance.LocationEventSubscriber(9, r_2.class, pipeline, dispatcher));
                    handlers.b(com.google.android.libraries.navigation.internal.ug.a_2.class,
                            new app.navigation.guidance.LocationEventSubscriber(10, com.google.android.libraries.navigation.internal.ug.a_2.class, pipeline, dispatcher));
                    handlers.b(com.google.android.libraries.navigation.internal.lm.a_2.class,
                            new app.navigation.guidance.LocationEventSubscriber(11, com.google.android.libraries.navigation.internal.lm.a_2.class, pipeline, dispatcher));
                    handlers.b(com.google.android.libraries.navigation.internal.br.e.class,
                            new app.navigation.guidance.LocationEventSubscriber(12, com.google.android.libraries.navigation.internal.br.e.class, pipeline, dispatcher));
                    handlers.b(com.google.android.libraries.navigation.internal.cq.a_2.class,
                            new app.navigation.guidance.LocationEventSubscriber(13, com.google.android.libraries.navigation.internal.cq.a_2.class, pipeline, dispatcher));
                    eventBus.a(pipeline, (ew) handlers.a());

                    // A seed is tried only when T is null. It is skipped when b is null, when f0
                    // yields no source, or when either lookup throws a RuntimeException.
                    if (pipeline.T == null) {
                        // Seed the pipeline with the newest last-known fix from gps or network.
                        Location location;
                        if (pipeline.b != null) {
                            com.google.android.libraries.navigation.internal.ef.f_2 locationSource = pipeline.f0.a().b();
                            if (locationSource != null) {
                                try {
                                    Location gpsLocation = locationSource.a("gps");
                                    location = locationSource.a("network");
                                    // The gps fix wins only if it is strictly newer. For example,
                                    // gps at time 1000 and network at 900 picks gps, while equal
                                    // times keep network. With no gps fix the network result,
                                    // possibly null, is used as it is.
                                    if (gpsLocation != null
                                            && (location == null || gpsLocation.getTime() > location.getTime())) {
                                        location = gpsLocation;
                                    }
                                } catch (RuntimeException e) {
                                    location = null;
                                }
                            } else {
                                location = null;
                            }
                        } else {
                            location = null;
                        }
                        if (location != null) {
                            // This post comes after the pipeline's own registration for ep.a_2, so
                            // its handler at index 1 can receive the seeded fix.
                            pipeline.r.a(com.google.android.libraries.navigation.internal.ep.a_2.a(location));
                        }
                    }
                    // e0 is handed to q and then given q.b(), and d0 is handed to p, both with u.
                    // Stop undoes these with the one-argument p.a(d0) and q.a(e0).
                    pipeline.q.a(pipeline.e0, pipeline.u);
                    pipeline.e0.a(pipeline.q.b());
                    pipeline.p.a(pipeline.d0, pipeline.u);
                    com.google.android.libraries.navigation.internal.em.b_2 observer = pipeline.b0;
                    // The observer is optional. It is told last on start and first on stop, so
                    // while it is attached it sees a pipeline that is fully set up.
                    if (observer != null) {
                        observer.a(pipeline);
                    }
                }
                return;
            }
            case 1: {
                // Stop the pipeline: detach all subscribers and unregister them.
                a_2 pipeline = (a_2) this.target;
                bh_2 dispatcher = bh_2.LOCATION_DISPATCHER;
                dispatcher.a(true);
                // Stop runs only after a successful start has cleared N, and it does not check M.
                // A repeated stop does nothing.
                if (!pipeline.N) {
                    pipeline.N = true;
                    com.google.android.libraries.navigation.internal.em.b_2 observer = pipeline.b0;
                    if (observer != null) {
                        observer.b(pipeline);
                    }
                    pipeline.p.a(pipeline.d0);
                    pipeline.q.a(pipeline.e0);
                    // Start does not schedule R, so after a stop R stays cancelled unless other
                    // code sets it up again.
                    pipeline.R.cancel(false);
                    // Resets the tracker f to a = -1 and b = 0.0, so the next run does not reuse
                    // figures from this one.
                    r0_2 rateTracker = pipeline.f;
                    rateTracker.a = -1L;
                    rateTracker.b = 0.0;
                    // e_3.a() runs while e_3 is still registered; it is removed from r a few steps
                    // later.
                    pipeline.e_3.a();
                    j0_2 locationProcessor = pipeline.g;
                    dispatcher.a(true);
                    // Each back-reference is cleared just before its subscriber is unregistered. G
                    // is the exception: its k is nulled here, but G stays on the bus until after
                    // c, e_3 and g are removed and g.a() has run.
                    locationProcessor.u = null;
                    app.navigation.guidance.NavigatorHolder fixSubscriber = pipeline.B;
                    dispatcher.a(true);
                    fixSubscriber.navigator = null;
                    pipeline.r.a(pipeline.B);
                    q0_2 routeSubscriber = pipeline.C;
                    dispatcher.a(true);
                    routeSubscriber.i = null;
                    pipeline.r.a(pipeline.C);
                    NavigationState signalSubscriber = pipeline.D;
                    dispatcher.a(true);
                    signalSubscriber.navigator = null;
                    pipeline.r.a(pipeline.D);
                    i0_2 statusSubscriber = pipeline.E;
                    dispatcher.a(true);
                    statusSubscriber.b = null;
                    pipeline.r.a(pipeline.E);
                    l0_2 sensorSubscriber = pipeline.F;
                    dispatcher.a(true);
                    sensorSubscriber.b = null;
                    pipeline.r.a(pipeline.F);
                    j_2 inertials = pipeline.G;
                    dispatcher.a(true);
                    inertials.k = null;
                    pipeline.r.a(pipeline.c);
                    pipeline.r.a(pipeline.e_3);
                    pipeline.r.a(pipeline.g);
                    pipeline.g.a();
                    pipeline.r.a(pipeline.G);
                    j_2 inertials2 = pipeline.G;
                    dispatcher.a(true);
                    InertialsMonitorJni inertialsMonitor = inertials2.f;
                    if (inertialsMonitor != null) {
                        inertialsMonitor.a();
                    }
                    // The pipeline's own handlers are removed only after every subscriber has been
                    // detached. Snapping is torn down after that.
                    pipeline.r.a(pipeline);
                    SnappingTracer snapping = pipeline.w;
                    if (snapping != null) {
                        // publishTrace() runs whenever w exists, even when its tracer is null. The
                        // unregistration and tracer.i() run only when the tracer is present, matching start.
                        snapping.publishTrace();
                        // w is read again after publishTrace(), and the tracer check is repeated
                        // here, so unregistration follows whatever the tracer is at this point.
                        SnappingTracer snapping2 = pipeline.w;
                        com.google.android.libraries.navigation.internal.ik.b_2 eventBus = pipeline.r;
                        dispatcher.a(true);
                        if (snapping2.tracer != null) {
                            eventBus.a(snapping2);
                            snapping2.snapController.a(snapping2.listener);
                            snapping2.snapConfig.a(snapping2.listener);
                            snapping2.tracer.i();
                        }
                    }
                    // Passes y to h.d with false on every stop. Start has no matching call.
                    pipeline.h.d(pipeline.y, false);
                    // The new state is derived from L with fixed flags. It is posted only when it
                    // is a different object from L, so a stop that leaves the state unchanged does
                    // not send a duplicate event.
                    com.google.android.libraries.navigation.internal.ef.d_2 state =
                            com.google.android.libraries.navigation.internal.ef.d_2.a(pipeline.L, false, true, false);
                    if (state != pipeline.L) {
                        pipeline.L = state;
                        pipeline.r.a(state);
                    }
                    // z is cleared at the end of every stop. Start does not set z, so it stays
                    // false until some other code sets it.
                    pipeline.z = false;
                }
                return;
            }
            case 2: {
                a_2 pipeline = (a_2) this.target;
                // Only M blocks this branch; N is not checked, so h() can run while the pipeline
                // is stopped. The trace section is closed by try-with-resources, including when
                // h() throws.
                if (!pipeline.M) {
                    try (com.google.android.libraries.navigation.internal.kk.d_2 trace =
                            com.google.android.libraries.navigation.internal.kk.b_2.a("LocationPipeline lackOfGps")) {
                        pipeline.h();
                    }
                }
                return;
            }
            default:
                ((NativeBackgroundExecutor) this.target).runQueueAndRelease();
                return;
        }
    }
}
