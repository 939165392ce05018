// Stand-in for the Navigation SDK's event ep.k_2 (not served): a location from the fused location provider.
package com.google.android.libraries.navigation.internal.ep;

public class k_2 extends u_2 {
    public k_2(android.location.Location location) {
        super(location);
    }
}
