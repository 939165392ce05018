// Stand-in for the Driver SDK crash monitor's callback (not served): UncleanTerminationDetector calls it when a marker from an unclean termination is found.
package detection;

public interface UncleanCallback {
    void onUncleanTermination();
}
