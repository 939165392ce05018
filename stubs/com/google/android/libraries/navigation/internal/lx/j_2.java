// Stand-in for the Navigation SDK's viewability logger lx.j_2 (not served): c() gives its visibility-event sink,
// which keeps the events in memory; nothing is sent.
package com.google.android.libraries.navigation.internal.lx;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    private final VisibilitySink sink = new VisibilitySink();

    public VisibilitySink c() {
        return sink;
    }

    public static final class VisibilitySink {
        public final List<com.google.android.libraries.navigation.internal.md.t_2> events = new ArrayList<>();

        public synchronized void a(com.google.android.libraries.navigation.internal.md.t_2 event) {
            events.add(event);
        }
    }
}
