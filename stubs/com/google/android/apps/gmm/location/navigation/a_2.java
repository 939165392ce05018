// Stand-in for the Navigation SDK's location integrator gmm.location.navigation.a_2 (not served; only
// its subscribers, settings observer and holders are in the tree). It is the event sink of the
// location subscribers and keeps what they hand it: c(location) takes a location, b(record) an
// observation record, h0 collects the event log; y, K and M are the state its subscribers set, H the
// tracker they mark, h the control of the location sources. Being no engine, it integrates nothing:
// k() (re-read y) does nothing here. NavigationSessionFactory builds it (the session) with the
// session's listener, options and collaborators, of which it keeps the event bus (r) and the event listener.
package com.google.android.apps.gmm.location.navigation;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.aea.r_2;
import com.google.android.libraries.navigation.internal.aea.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.navigation.guidance.EventSink;
import locationtracking.LocationUpdateTracker;

public class a_2 implements EventSink {
    /** The control of the location sources: e() tells whether they run. */
    public interface LocationSources {
        boolean e();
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
    public LocationSources h;
    public Object y;
    public boolean K;
    public boolean M;

    public final com.google.android.libraries.navigation.internal.ik.b_2 r;
    /** Who hears of the session's events (null when nobody does), and the source they come from. */
    public final com.google.android.libraries.navigation.internal.me.a_2 eventListener;
    public final Object eventSource = this;

    public a_2() {
        this.r = new com.google.android.libraries.navigation.internal.ik.b_2();
        this.eventListener = null;
    }

    public a_2(Context context,
            com.google.android.libraries.navigation.internal.aih.a_2<?> routeSourceProvider,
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
    }

    public void c(Location location) {
        locations.add(location);
    }

    public void b(r_2 record) {
        observations.add(record);
    }

    public void k() {
    }
}
