// Stand-in for the Navigation SDK internal class Maneuver (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.step;

public class Maneuver {
    public Maneuver(Object... args) {}
}
