// Stand-in for the Navigation SDK's client-parameters component iy.o_2 (not served): a() gives the parameters it holds.
package com.google.android.libraries.navigation.internal.iy;

public class o_2 {
    private final h_2 parameters = new h_2();

    public h_2 a() {
        return parameters;
    }
}
