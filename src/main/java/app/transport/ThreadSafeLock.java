/*
 * Try-lock over a Lease's state field: isReady claims the lease by moving state from 0 to -1 under
 * the lease's monitor and reports success, and sendPing releases it by writing 0.
 */
package app.transport;

public final class ThreadSafeLock extends ClientTransport {

    public ThreadSafeLock() {
        super(0);
    }

    @Override
    public final boolean isReady(Lease threadLocalScheduler) {
        boolean compareAndSet;
        synchronized (threadLocalScheduler) {
            // Any non-zero state, such as -1 from an earlier claim, makes the claim fail without
            // changing it.
            if (threadLocalScheduler.state == 0) {
                threadLocalScheduler.state = -1;
                compareAndSet = true;
            } else {
                compareAndSet = false;
            }
        }
        return compareAndSet;
    }

    @Override
    public final void sendPing(Lease threadLocalScheduler) {
        synchronized (threadLocalScheduler) {
            threadLocalScheduler.state = 0;
        }
    }
}
