// Stand-in for the Navigation SDK's car-sensor subscriber l0_2 (not served): while the location pipeline
// (b) runs it, its handler n0_2 keeps whether the car is connected and the car's last sensor reading.
package app.navigation.guidance;

public final class l0_2 {
    public com.google.android.apps.gmm.location.navigation.a_2 b;
    public boolean carConnected;
    public com.google.android.libraries.navigation.internal.br.f_2 lastReading;
}
