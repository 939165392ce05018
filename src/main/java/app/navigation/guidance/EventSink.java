package app.navigation.guidance;

/**
 * What the location subscribers hand their records to: the location integrator
 * (com.google.android.apps.gmm.location.navigation.a_2), which they call directly.
 */
public interface EventSink {
}
