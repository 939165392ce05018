// Stand-in for the Navigation SDK's event br.j_2 (not served): a speed reading from the car (a, in metres per second).
package com.google.android.libraries.navigation.internal.br;

public class j_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final float a;

    public j_2(float a) {
        this.a = a;
    }
}
