// Stand-in for the Navigation SDK's event br.h_2 (not served): a location from the car.
package com.google.android.libraries.navigation.internal.br;

public class h_2 extends com.google.android.libraries.navigation.internal.ep.u_2 {
    public h_2(android.location.Location location) {
        super(location);
    }
}
