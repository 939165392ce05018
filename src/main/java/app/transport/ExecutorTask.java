/*
 * A task that is started on a given executor and exposes its result afterwards.
 */
package app.transport;

import java.util.concurrent.Executor;

public interface ExecutorTask {
    void start(Executor executor);

    Object getResult();
}
