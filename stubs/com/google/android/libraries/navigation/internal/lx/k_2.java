// Stand-in for the Navigation SDK's logger manager lx.k_2 (not served): a(params) logs an event; the events are
// kept in memory, nothing is sent.
package com.google.android.libraries.navigation.internal.lx;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final List<com.google.android.libraries.navigation.internal.md.e.Params> events = new ArrayList<>();

    public synchronized void a(com.google.android.libraries.navigation.internal.md.e.Params params) {
        events.add(params);
    }
}
