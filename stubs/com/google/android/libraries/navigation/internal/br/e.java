// Stand-in for the Navigation SDK's event br.e (not served): the navigation state changed (a, the new state).
package com.google.android.libraries.navigation.internal.br;

public class e implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final Enum<?> a;

    public e(Enum<?> a) {
        this.a = a;
    }
}
