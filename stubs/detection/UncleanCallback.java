// Stand-in for the Navigation SDK helper class UncleanCallback (not served): only the members its callers use.
package detection;

public class UncleanCallback {
    public UncleanCallback(Object... args) {}
    public <T> T onUncleanTermination(Object... args) { return null; }
}
