/*
 * Each call to get creates a new single-thread scheduled executor using FlagThreadFactory and
 * returns it as a Guava listening executor. INSTANCE is a shared factory, not a shared executor.
 */
package app.transport;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements Supplier {
    public static final ScheduledExecutorFactory INSTANCE = new ScheduledExecutorFactory();

    @Override
    public final Object get() {
        ScheduledExecutorService e = Executors.newSingleThreadScheduledExecutor(FlagThreadFactory.INSTANCE);
        // An executor that is already listening is returned as it is; any other executor is
        // wrapped by listeningDecorator, so the caller always gets a
        // ListeningScheduledExecutorService.
        if (e instanceof ListeningScheduledExecutorService) {
            return (ListeningScheduledExecutorService) e;
        }
        return MoreExecutors.listeningDecorator(e);
    }
}
