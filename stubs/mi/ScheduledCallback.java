// Stand-in for a Driver SDK internal under its obfuscated package (not in the tree): a callback that a scheduled
// DriverTaskRunnable (task 13) invokes.
package mi;

public interface ScheduledCallback {
    void invoke();
}
