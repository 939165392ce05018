// Stand-in for the Navigation SDK's lite protocol message adr.d_2 (not served): the native guider's
// parameters: b the bits of the fields set, c and d two switches, e a value the caller gives.
package com.google.android.libraries.navigation.internal.adr;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class d_2 extends aq<d_2, d_2.a_2> {
    public static final d_2 a = new d_2();

    static {
        aq.a(d_2.class, a);
    }

    public int b;
    public boolean c;
    public boolean d;
    public double e;

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new d_2();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<d_2, a_2> {
        public a_2() {
            super(d_2.a);
        }
    }
}
