// Stand-in for the Navigation SDK's driving-status subscriber i0_2 (not served): while the location
// pipeline (b) runs it, its handler k0_2 keeps whether the car is connected and moving.
package app.navigation.guidance;

public final class i0_2 {
    public com.google.android.apps.gmm.location.navigation.a_2 b;
    public boolean carConnected;
    public boolean moving;
}
