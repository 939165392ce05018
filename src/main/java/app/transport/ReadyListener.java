/*
 * Callback with a single no-argument onReady notification.
 */
package app.transport;

public interface ReadyListener
{

    public abstract void onReady();
}
