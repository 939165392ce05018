// Stand-in for the Navigation SDK's lite protocol message aew.cb (not served): the traffic data along the route (no field of it is read).
package com.google.android.libraries.navigation.internal.aew;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class cb extends aq<cb, cb.a_2> {
    public static final cb a = new cb();

    static {
        aq.a(cb.class, a);
    }

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new cb();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<cb, a_2> {
        public a_2() {
            super(cb.a);
        }
    }
}
