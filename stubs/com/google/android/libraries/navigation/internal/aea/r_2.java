// Stand-in for the Navigation SDK's lite protocol message aea.r_2 (not served): one record of the location integrator's event log: e its time (milliseconds), d the payload, c which payload message d holds; bit 0x1 of b marks e as set.
package com.google.android.libraries.navigation.internal.aea;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class r_2 extends aq<r_2, r_2.a_2> {
    public static final r_2 a = new r_2();

    static {
        aq.a(r_2.class, a);
    }

    public int b;
    public int c;
    public Object d;
    public long e;

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new r_2();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<r_2, a_2> {
        public a_2() {
            super(r_2.a);
        }

    }
}
