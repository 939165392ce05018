// Stand-in for the Navigation SDK's location processor j0_2 (not served): while the location pipeline (u)
// runs it, its handler m0_2 keeps whether the car is connected and in park; a() forgets both (the pipeline
// calls it on each start and stop).
package app.navigation.guidance;

public final class j0_2 {
    public com.google.android.apps.gmm.location.navigation.a_2 u;
    public boolean carConnected;
    public boolean parked;

    public void a() {
        carConnected = false;
        parked = false;
    }
}
