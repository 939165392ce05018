// Stand-in for the Navigation SDK's route subscriber q0_2 (not served): while the location pipeline (i)
// runs it, its handler t0_2 keeps the car's gear (parked) and the last route event here.
package app.navigation.guidance;

public final class q0_2 {
    public com.google.android.apps.gmm.location.navigation.a_2 i;
    public boolean parked;
    public com.google.android.libraries.navigation.internal.ep.ac_2 routeEvent;
}
