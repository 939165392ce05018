// Stand-in for the Navigation SDK's location-rate tracker r0_2 (not served): a the time of the last fix
// (-1 when none), b the rate of fixes; the location pipeline resets both on stop.
package app.navigation.guidance;

public final class r0_2 {
    public long a = -1L;
    public double b;
}
