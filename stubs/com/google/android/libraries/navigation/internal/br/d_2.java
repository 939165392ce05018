// Stand-in for the Navigation SDK's event br.d_2 (not served): the car's driving status: a whether the car is moving.
package com.google.android.libraries.navigation.internal.br;

public class d_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final boolean a;

    public d_2(boolean a) {
        this.a = a;
    }
}
