// Stand-in for the Navigation SDK's location integration mode cu.at (not served): a is the default mode,
// which an integrator starts in and returns to on reset.
package com.google.android.libraries.navigation.internal.cu;

public class at {
    public static final at a = new at();
}
