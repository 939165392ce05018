// Stand-in for the Navigation SDK's event br.o_2 (not served): the car's head unit became (dis)connected: a connected, b make, c model, e head unit maker, f head unit model, g head unit software.
package com.google.android.libraries.navigation.internal.br;

public class o_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final boolean a;
    public final String b;
    public final String c;
    public final String e;
    public final String f;
    public final String g;

    public o_2(boolean a, String b, String c, String e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
