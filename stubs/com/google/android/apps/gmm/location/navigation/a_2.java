// Stand-in for the Navigation SDK's location integrator gmm.location.navigation.a_2 (not served; only
// its subscribers, settings observer and holders are in the tree). It is the event sink of the
// location subscribers and keeps what they hand it: c(location) takes a location, b(record) an
// observation record, h0 collects the event log; y, K and M are the state its subscribers set, H the
// tracker they mark, h the control of the location sources. Being no engine, it integrates nothing:
// k() (re-read y) does nothing here.
package com.google.android.apps.gmm.location.navigation;

import android.location.Location;

import com.google.android.libraries.navigation.internal.aea.r_2;
import com.google.android.libraries.navigation.internal.aea.s_2;

import java.util.ArrayList;
import java.util.List;

import app.navigation.guidance.EventSink;
import locationtracking.LocationUpdateTracker;

public class a_2 implements EventSink {
    /** The control of the location sources: e() tells whether they run. */
    public interface LocationSources {
        boolean e();
    }

    public final List<Location> locations = new ArrayList<>();
    public final List<r_2> observations = new ArrayList<>();
    public final s_2.a_2 h0 = (s_2.a_2) s_2.a.o();
    public LocationUpdateTracker H;
    public LocationSources h;
    public Object y;
    public boolean K;
    public boolean M;

    public void c(Location location) {
        locations.add(location);
    }

    public void b(r_2 record) {
        observations.add(record);
    }

    public void k() {
    }
}
