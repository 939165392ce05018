// Stand-in for the Navigation SDK's event ep.a_2 (not served): a location from the device's location providers; a(location) makes one.
package com.google.android.libraries.navigation.internal.ep;

public class a_2 extends u_2 {
    public a_2(android.location.Location location) {
        super(location);
    }

    public static a_2 a(android.location.Location location) {
        return new a_2(location);
    }
}
