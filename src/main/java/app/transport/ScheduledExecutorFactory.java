package app.transport;

import app.base.Supplier;
import app.concurrent.ListeningScheduledExecutorService;
import app.concurrent.MoreExecutors;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements Supplier {
    public static final ScheduledExecutorFactory INSTANCE = new ScheduledExecutorFactory();

    @Override
    public final Object get() {
        ScheduledExecutorService e = Executors.newSingleThreadScheduledExecutor(FlagThreadFactory.INSTANCE);
        if (e instanceof ListeningScheduledExecutorService) {
            return (ListeningScheduledExecutorService) e;
        }
        return new MoreExecutors.ScheduledListeningDecorator(e);
    }
}
