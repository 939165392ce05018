// Stand-in for a Driver SDK internal (not in the tree): the process-wide lock that DriverComponents.getInstance
// and DriverApi's constructor pass through before they read or set the shared driver components.
package app.transport;

public final class ComponentLocks {
    public static final Object lock = new Object();

    private ComponentLocks() {
    }
}
