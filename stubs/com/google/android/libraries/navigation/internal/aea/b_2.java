// Stand-in for the Navigation SDK's lite protocol message aea.b_2 (not served): a satellite fix's values c, d, e, f; bits 0x1, 0x2, 0x4, 0x8 of b mark them as set.
package com.google.android.libraries.navigation.internal.aea;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class b_2 extends aq<b_2, b_2.a_2> {
    public static final b_2 a = new b_2();

    static {
        aq.a(b_2.class, a);
    }

    public int b;
    public long c;
    public long d;
    public double e;
    public double f;

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new b_2();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<b_2, a_2> {
        public a_2() {
            super(b_2.a);
        }

    }
}
