// Stand-in for the Navigation SDK's event ep.f_2 (not served): a satellite fix: a, b and c, d its four values, e its time in nanoseconds.
package com.google.android.libraries.navigation.internal.ep;

public class f_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final long a;
    public final long b;
    public final double c;
    public final double d;
    public final long e;

    public f_2(long a, long b, double c, double d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
