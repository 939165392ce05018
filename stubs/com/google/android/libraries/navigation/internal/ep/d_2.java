// Stand-in for the Navigation SDK's event ep.d_2 (not served): a measurement: a its time (milliseconds), b its value.
package com.google.android.libraries.navigation.internal.ep;

public class d_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final long a;
    public final double b;

    public d_2(long a, double b) {
        this.a = a;
        this.b = b;
    }
}
