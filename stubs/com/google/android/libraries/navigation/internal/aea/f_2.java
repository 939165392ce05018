// Stand-in for the Navigation SDK's lite protocol message aea.f_2 (not served): raw bytes for the event log (c); bit 0x1 of b marks c as set.
package com.google.android.libraries.navigation.internal.aea;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class f_2 extends aq<f_2, f_2.a_2> {
    public static final com.google.android.libraries.navigation.internal.aea.f_2 a = new com.google.android.libraries.navigation.internal.aea.f_2();

    static {
        aq.a(com.google.android.libraries.navigation.internal.aea.f_2.class, a);
    }

    public int b;
    public com.google.android.libraries.navigation.internal.afw.o_2 c;

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new com.google.android.libraries.navigation.internal.aea.f_2();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<com.google.android.libraries.navigation.internal.aea.f_2, a_2> {
        public a_2() {
            super(com.google.android.libraries.navigation.internal.aea.f_2.a);
        }

    }
}
