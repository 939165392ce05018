// Stand-in for the Navigation SDK's viewability-logging component lx.i_2 (not served): a() gives the logger it holds.
package com.google.android.libraries.navigation.internal.lx;

public class i_2 {
    private final j_2 logger = new j_2();

    public j_2 a() {
        return logger;
    }
}
