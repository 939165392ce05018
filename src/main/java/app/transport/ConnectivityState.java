/*
 * Enum listing five connectivity states, from connecting to shut down.
 */
package app.transport;

public enum ConnectivityState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN,
}
