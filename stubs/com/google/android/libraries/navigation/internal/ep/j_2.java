// Stand-in for the Navigation SDK's event ep.j_2 (not served): a speed sample: a its time (milliseconds), b the speed, c its spread.
package com.google.android.libraries.navigation.internal.ep;

public class j_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final long a;
    public final float b;
    public final float c;

    public j_2(long a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
