// Stand-in for the Navigation SDK's lite protocol message aea.a_2 (not served): a measured value (c); bit 0x1 of b marks c as set.
package com.google.android.libraries.navigation.internal.aea;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class a_2 extends aq<a_2, a_2.a_3> {
    public static final com.google.android.libraries.navigation.internal.aea.a_2 a = new com.google.android.libraries.navigation.internal.aea.a_2();

    static {
        aq.a(com.google.android.libraries.navigation.internal.aea.a_2.class, a);
    }

    public int b;
    public double c;

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new com.google.android.libraries.navigation.internal.aea.a_2();
            case 5:
                return new a_3();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_3 extends aq.a_2<com.google.android.libraries.navigation.internal.aea.a_2, a_3> {
        public a_3() {
            super(com.google.android.libraries.navigation.internal.aea.a_2.a);
        }

    }
}
