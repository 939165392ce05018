// Stand-in for the Navigation SDK's event ej.l_2 (not served): the location on the route changed: a the new route location.
package com.google.android.libraries.navigation.internal.ej;

public class l_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final com.google.android.libraries.navigation.internal.ej.j_2 a;

    public l_2(com.google.android.libraries.navigation.internal.ej.j_2 a) {
        this.a = a;
    }
}
