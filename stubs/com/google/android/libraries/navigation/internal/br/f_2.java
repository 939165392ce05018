// Stand-in for the Navigation SDK's event br.f_2 (not served): a reading of a car sensor: a its time (milliseconds), b its value.
package com.google.android.libraries.navigation.internal.br;

public class f_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final long a;
    public final float b;

    public f_2(long a, float b) {
        this.a = a;
        this.b = b;
    }
}
