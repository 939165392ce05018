/*
 * Interface reporting a stream's closed and enabled flags, timeout, ratio and status.
 */
package app.transport;

public interface StreamInfo {
    boolean isClosed();

    long getTimeoutNanos();

    double getRatio();

    boolean isEnabled();

    EmptyMessage getStatus();
}
