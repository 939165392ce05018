// Stand-in for the Navigation SDK's speed constants ek.a_2 (not served): the spread given to a car's
// speed reading, a before the reading is calibrated against the located speed, c after. The values are
// the stand-in's own (the SDK's are not known).
package com.google.android.libraries.navigation.internal.ek;

public final class a_2 {
    public static final double a = 1.0;
    public static final double c = 0.5;

    private a_2() {}
}
