/*
 * Runnable that runs a subclass's doWork in one of two modes set by the constructor. For a sink
 * writer it fails with IOException when no sink is set and sends any exception to the writer's
 * failure handler. For a context it attaches the context around doWork and always restores the
 * previous one.
 */
package app.transport;

import java.io.IOException;

public abstract class WriteTask implements Runnable
{
    public final int mode;
    public final Object target;
    
    public WriteTask(final SinkWriter target) {
        this.mode = 0;
        this.target = target;
    }
    
    public WriteTask(final Context2 target) {
        this.mode = 1;
        this.target = target;
    }
    
    public abstract void doWork() throws IOException;
    
    @Override
    public final void run() {
        // In context mode exceptions from doWork are not caught inside, so they reach this outer
        // catch.
        try {
            if (this.mode == 0) {
                try {
                    // Checked before doWork, so a missing sink goes to the failure handler rather
                    // than the caller.
                    if (((SinkWriter)this.target).sink == null) {
                        throw new IOException("Unable to perform write due to unavailable sink.");
                    }
                    this.doWork();
                }
                catch (Exception ex) {
                    ((SinkWriter)this.target).failureHandler.onException(ex);
                }
            }
            else {
                // attach returns the previously current context, which detach needs to restore it
                // even when doWork throws.
                final Context2 previous = ((Context2)this.target).attach();
                try {
                    this.doWork();
                }
                finally {
                    ((Context2)this.target).detach(previous);
                }
            }
        }
        catch (Throwable thrown) {
            // The cast to T is erased at run time, so the Throwable itself propagates; the
            // RuntimeException return type lets run() write throw here.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows checked exceptions from doWork() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
