// Stand-in for the Navigation SDK's event ep.u_2 (not served): a location update of some source; b() gives its location.
package com.google.android.libraries.navigation.internal.ep;

public abstract class u_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    private final android.location.Location location;

    protected u_2(android.location.Location location) {
        this.location = location;
    }

    public android.location.Location b() {
        return location;
    }
}
