/*
 * Deferred sender for one counted startup event, scheduled on the executor after CrashMonitor
 * increments the shared counter. It consumes one unit of the counter and, when the count was
 * positive, has CrashMonitor build the event at the startup sample percentage divided by 100; if
 * onEvent already drained the counter, it returns ay.a and sends nothing.
 */
package crash;

import com.google.android.libraries.navigation.internal.abe.ay;
import com.google.android.libraries.navigation.internal.abe.bd_2;
import com.google.android.libraries.navigation.internal.aig.aj_2;

import java.util.concurrent.atomic.AtomicInteger;

public final class MonitoringTask implements com.google.android.libraries.navigation.internal.abe.q_2 {
    public CrashMonitor monitor;
    public AtomicInteger counter;
    public aj_2.k_2.c_2 eventType;

    public MonitoringTask(CrashMonitor crashMonitor,
                          AtomicInteger atomicInteger,
                          aj_2.k_2.c_2 monitoringEventType) {
        this.monitor = crashMonitor;
        this.counter = atomicInteger;
        this.eventType = monitoringEventType;
    }

    @Override
    public final bd_2 a() {
        CrashMonitor monitor = this.monitor;
        AtomicInteger counter = this.counter;
        aj_2.k_2.c_2 eventType = this.eventType;
        if (counter.getAndDecrement() <= 0) {
            return ay.a;
        }
        CrashConfiguration config = monitor.stateProvider.a();
        float crashMonitoringRate = config.getStartupSamplePercentage();
        return monitor.buildMonitoringEvent(eventType, config, crashMonitoringRate / 100.0f);
    }
}
