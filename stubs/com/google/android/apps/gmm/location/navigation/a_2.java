// Stand-in for the Navigation SDK's location integrator gmm.location.navigation.a_2 (not served; only
// its subscribers, settings observer and holders are in the tree). It is the event sink of the
// location subscribers and keeps what they hand it: c(location) takes a location, b(record) an
// observation record, h0 collects the event log; y, K and M are the state its subscribers set, H the
// tracker they mark, h the control of the location sources. Being no engine, it integrates nothing:
// k() (re-read y) does nothing here. NavigationSessionFactory builds it (the session) with the
// session's listener, options and collaborators, of which it keeps the event bus (r) and the event listener.
// NavigationStateRunnable starts (0) and stops (1) it as the location pipeline: N tells it is stopped, its
// subscribers (B, C, D, E, F, G, c, e_3, g, w) get their handlers on r while it runs; L is the state of the
// location sources it posts, T the last location it took, f0 the last-known-location source (read while b,
// the context, is set), q the road-snapping mode and p the snapping settings it listens to (e0, d0) on u,
// R the lack-of-GPS check (task 2 runs h()). t, n_3 and o are handed to the two entries of Y; which of the
// session's collaborators they are no file shows (the stand-in hands the location provider, the map matcher
// and the metrics).
package com.google.android.apps.gmm.location.navigation;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.aea.r_2;
import com.google.android.libraries.navigation.internal.aea.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.navigation.guidance.EventSink;
import locationtracking.LocationUpdateTracker;

public class a_2 implements EventSink {
    /** The control of the location sources: e() tells whether they run. */
    public interface LocationSources {
        boolean e();

        /** Turns the sources of mode on or off. */
        void d(Object mode, boolean on);
    }

    /** The stand-in's sources: on or off, for the mode last given. */
    public static final class Sources implements LocationSources {
        public Object mode;
        public boolean on;

        @Override
        public boolean e() {
            return on;
        }

        @Override
        public void d(Object mode, boolean on) {
            this.mode = mode;
            this.on = on;
        }
    }

    /** Who hears of the session's progress; no member is called by the built files. */
    public interface Listener {
    }

    /** How the session runs; no member is called by the built files. */
    public interface Options {
    }

    public final List<Location> locations = new ArrayList<>();
    public final List<r_2> observations = new ArrayList<>();
    public final s_2.a_2 h0 = (s_2.a_2) s_2.a.o();
    public LocationUpdateTracker H;
    public LocationSources h = new Sources();
    public Object y;
    public boolean K;
    public boolean M;

    public boolean N = true;
    public boolean Z;
    public boolean z;
    public long J;
    public final List<Object> Y = new ArrayList<>();
    public final app.navigation.guidance.NavigatorHolder B = new app.navigation.guidance.NavigatorHolder();
    public final app.navigation.guidance.q0_2 C = new app.navigation.guidance.q0_2();
    public final app.navigation.guidance.NavigationState D;
    public final app.navigation.guidance.i0_2 E = new app.navigation.guidance.i0_2();
    public final app.navigation.guidance.l0_2 F = new app.navigation.guidance.l0_2();
    public final j_2 G;
    public final app.navigation.guidance.CarModeController c = new app.navigation.guidance.CarModeController();
    public final app.navigation.guidance.y_2 e_3 = new app.navigation.guidance.y_2();
    public final app.navigation.guidance.j0_2 g = new app.navigation.guidance.j0_2();
    public final app.navigation.guidance.r0_2 f = new app.navigation.guidance.r0_2();
    public SnappingTracer w;
    public com.google.android.libraries.navigation.internal.ef.d_2 L;
    public Future<?> R = CompletableFuture.completedFuture(null);
    public Location T;
    public final Context b;
    public final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.aab.ar<com.google.android.libraries.navigation.internal.ef.f_2>> f0;
    public final com.google.android.libraries.navigation.internal.te.k_2 q;
    public final com.google.android.libraries.navigation.internal.te.g_2 p;
    public com.google.android.libraries.navigation.internal.te.k_2.d_2 snapshot;
    public final com.google.android.libraries.navigation.internal.te.k_2.c_2 e0 = state -> snapshot = state;
    public final com.google.android.libraries.navigation.internal.te.k_2.c_2 d0 = state -> snapshot = state;
    public final Executor u;
    public final com.google.android.libraries.navigation.internal.em.b_2 b0;
    public final com.google.android.libraries.navigation.internal.ef.g_2 a0;
    public final Object t;
    public final Object n_3;
    public final Object o;

    public final com.google.android.libraries.navigation.internal.ik.b_2 r;
    /** Who hears of the session's events (null when nobody does), and the source they come from. */
    public final com.google.android.libraries.navigation.internal.me.a_2 eventListener;
    public final Object eventSource = this;

    public a_2() {
        this.r = new com.google.android.libraries.navigation.internal.ik.b_2();
        this.eventListener = null;
        com.google.android.libraries.navigation.internal.oz.b_2 clock = System::currentTimeMillis;
        this.D = new app.navigation.guidance.NavigationState(clock, r, null);
        this.G = new j_2(() -> new j_2.Settings(new j_2.Flags(false)), clock, null);
        this.b = null;
        this.f0 = () -> com.google.android.libraries.navigation.internal.aab.ar.b(null);
        this.q = new com.google.android.libraries.navigation.internal.te.k_2() { };
        this.p = new com.google.android.libraries.navigation.internal.te.g_2();
        this.u = Runnable::run;
        this.b0 = null;
        this.a0 = null;
        this.t = null;
        this.n_3 = null;
        this.o = null;
    }

    public a_2(Context context,
            com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.aab.ar<com.google.android.libraries.navigation.internal.ef.f_2>> routeSourceProvider,
            Listener listener, Options options,
            com.google.android.libraries.navigation.internal.iy.h_2 locationProvider,
            com.google.android.libraries.navigation.internal.aab.ar<?> config,
            com.google.android.libraries.navigation.internal.te.g_2 snappingConfig,
            com.google.android.libraries.navigation.internal.te.k_2 mode,
            com.google.android.libraries.navigation.internal.aab.ar<?> mapData,
            com.google.android.libraries.navigation.internal.ik.b_2 eventBus,
            com.google.android.libraries.navigation.internal.mv.d_2 mapMatcher,
            com.google.android.libraries.navigation.internal.oz.b_2 clock,
            com.google.android.libraries.navigation.internal.abe.bh_2 scheduler,
            Executor executor, Looper looper,
            com.google.android.libraries.navigation.internal.mm.a_2 metrics,
            com.google.android.libraries.navigation.internal.me.a_2 eventListener,
            com.google.android.libraries.navigation.internal.jy.t_2 timeSource,
            com.google.android.libraries.navigation.internal.ke.d_2 settings,
            com.google.android.libraries.navigation.internal.iu.a_2 statistics,
            com.google.android.libraries.navigation.internal.ef.g_2 extraSource,
            com.google.android.libraries.navigation.internal.em.b_2 preferences) {
        this.r = eventBus;
        this.eventListener = eventListener;
        this.D = new app.navigation.guidance.NavigationState(clock, eventBus, metrics);
        this.G = new j_2(() -> new j_2.Settings(new j_2.Flags(false)), clock, new InertialsMonitorJni());
        this.b = context;
        this.f0 = routeSourceProvider;
        this.q = mode;
        this.p = snappingConfig;
        this.u = executor;
        this.b0 = preferences;
        this.a0 = extraSource;
        this.t = locationProvider;
        this.n_3 = mapMatcher;
        this.o = metrics;
    }

    public void c(Location location) {
        locations.add(location);
        T = location;
    }

    public void b(r_2 record) {
        observations.add(record);
    }

    public void k() {
    }

    /** On start: posts the state of the sources (a location is available once one was taken). */
    public void i() {
        post(com.google.android.libraries.navigation.internal.ef.d_2.a(L, T != null, false, false));
    }

    /** The lack-of-GPS check: no fix came in time, so the location is posted as unavailable. */
    public void h() {
        post(com.google.android.libraries.navigation.internal.ef.d_2.a(L, false, false, L != null && L.c));
    }

    private void post(com.google.android.libraries.navigation.internal.ef.d_2 state) {
        if (state != L) {
            L = state;
            r.a(state);
        }
    }
}
