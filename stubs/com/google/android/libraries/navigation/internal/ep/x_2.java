// Stand-in for the Navigation SDK's event ep.x_2 (not served): a motion reading of the device (accelerometer): a its time (milliseconds), b the three axis values.
package com.google.android.libraries.navigation.internal.ep;

public class x_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final long a;
    public final float[] b;

    public x_2(long a, float[] b) {
        this.a = a;
        this.b = b;
    }
}
