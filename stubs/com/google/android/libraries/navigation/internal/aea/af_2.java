// Stand-in for the Navigation SDK's lite protocol message aea.af_2 (not served): a speed (c) and its spread (d); bits 0x1 and 0x2 of b mark them as set.
package com.google.android.libraries.navigation.internal.aea;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class af_2 extends aq<af_2, af_2.a_2> {
    public static final af_2 a = new af_2();

    static {
        aq.a(af_2.class, a);
    }

    public int b;
    public double c;
    public double d;

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new af_2();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<af_2, a_2> {
        public a_2() {
            super(af_2.a);
        }

    }
}
