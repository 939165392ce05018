// Stand-in for the Navigation SDK internal class Maneuvers (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.maneuvers;

public class Maneuvers {
    public Maneuvers(Object... args) {}
    public static class Maneuver {
        public Maneuver(Object... args) {}
    }
}
