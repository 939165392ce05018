// Stand-in for the Navigation SDK's route-event buffer y_2 (not served): RouteEventSubscriber hands it each
// route event (its first value, index and second value), which it keeps in order; a() empties it (the
// location pipeline calls it on stop).
package app.navigation.guidance;

import java.util.ArrayList;
import java.util.List;

public final class y_2 implements AlertClickListener {
    public final List<Object[]> events = new ArrayList<>();

    @Override
    public synchronized void onEvent(Object value, int index, Object detail) {
        events.add(new Object[] {value, index, detail});
    }

    public synchronized void a() {
        events.clear();
    }
}
