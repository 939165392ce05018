// Stand-in for the Navigation SDK's event ef.d_2 (not served): the state of the location sources that the
// location pipeline posts: a the location is available, b the pipeline is stopped, c it runs on the car's
// location. a(previous, a, b, c) gives previous itself when nothing changed, else a new state.
package com.google.android.libraries.navigation.internal.ef;

public final class d_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    private d_2(boolean a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static d_2 a(d_2 previous, boolean a, boolean b, boolean c) {
        if (previous != null && previous.a == a && previous.b == b && previous.c == c) {
            return previous;
        }
        return new d_2(a, b, c);
    }
}
