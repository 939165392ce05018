package crash;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registry that crash listeners (CrashMonitor, a CrashEventListener) join at start-up so that they
 * are told of each crash (CrashEventListener.onEvent).
 */
public final class MonitorRegistry {
    public final List<CrashEventListener> listeners = new CopyOnWriteArrayList<>();

    public void register(CrashEventListener listener) {
        listeners.add(listener);
    }
}
