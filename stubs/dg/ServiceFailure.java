// Stand-in for Azure Notification Hubs' failure of a save with the hub.
package dg;

public final class ServiceFailure extends Exception {
    public ServiceFailure(String message) {
        super(message);
    }

    public String localizedMessage() {
        return getLocalizedMessage();
    }
}
