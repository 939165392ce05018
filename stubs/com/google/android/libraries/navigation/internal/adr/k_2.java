// Stand-in for the Navigation SDK's lite protocol message adr.k_2 (not served): the native guider's guidance state of the trip (no field of it is read).
package com.google.android.libraries.navigation.internal.adr;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class k_2 extends aq<k_2, k_2.a_2> {
    public static final k_2 a = new k_2();

    static {
        aq.a(k_2.class, a);
    }

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new k_2();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<k_2, a_2> {
        public a_2() {
            super(k_2.a);
        }
    }
}
