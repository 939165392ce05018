package app.transport;

import java.util.concurrent.ThreadFactory;

/** Thread factory that creates threads with a specific name. */
public final class FlagThreadFactory implements ThreadFactory {
    public static final FlagThreadFactory INSTANCE = new FlagThreadFactory();

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "ProcessStablePhenotypeFlag");
    }
}
