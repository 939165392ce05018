// Stand-in for the Navigation SDK's card view controller ck_2 (not served): a(view) gives the view's
// controller; c() its queue of pending updates, which d() runs.
package com.google.android.libraries.navigation.internal.pj;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ck_2 {
    private static final Map<View, ck_2> CONTROLLERS = new WeakHashMap<>();

    private final Updates updates = new Updates();

    public static synchronized ck_2 a(View view) {
        return CONTROLLERS.computeIfAbsent(view, key -> new ck_2());
    }

    public Updates c() {
        return updates;
    }

    /** Updates queued for the card's view until it is attached. */
    public static class Updates {
        private final List<Runnable> pending = new ArrayList<>();

        public void add(Runnable update) {
            pending.add(update);
        }

        public void d() {
            List<Runnable> run = new ArrayList<>(pending);
            pending.clear();
            for (Runnable update : run) {
                update.run();
            }
        }
    }
}
