// Stand-in for the Navigation SDK's event br.k_2 (not served): the car's gear changed: a whether it is in park.
package com.google.android.libraries.navigation.internal.br;

public class k_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final boolean a;

    public k_2(boolean a) {
        this.a = a;
    }
}
