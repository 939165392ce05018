// Stand-in for the Navigation SDK's polyline message (protobuf-lite, not served): its a_2 holds the
// polyline's interleaved x,y coordinates, which api.model.h_2 reads.
package com.google.android.libraries.navigation.internal.ahd;

public final class fg_2 {
    public static final class a_2 {
        public final int[] coordinates;

        public a_2(int[] coordinates) {
            this.coordinates = coordinates;
        }
    }
}
