// Stand-in for the Navigation SDK's event ep.s_2 (not served): a rotation reading of the device (gyroscope): a its time (milliseconds), b the three axis values.
package com.google.android.libraries.navigation.internal.ep;

public class s_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final long a;
    public final float[] b;

    public s_2(long a, float[] b) {
        this.a = a;
        this.b = b;
    }
}
