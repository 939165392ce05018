/*
 * Callback contract for connect and disconnect events, an enabled flag and Metadata state updates.
 */
package app.transport;

public interface Listener2 {
    void onConnected();

    void onDisconnected();

    void setEnabled(boolean enabled);

    void setState(Metadata state);
}
