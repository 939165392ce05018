package crash;

/**
 * The crash-loop listener that a crash configuration may hold (CrashConfiguration.getCrashLoopListener;
 * the builder passes none).
 */
public interface AppState {
    void onCrashLoopDetected();
}
