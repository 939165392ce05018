// Stand-in for the Navigation SDK's lite protocol message aau.bn_2 (not served): a trace of the road snapping (no field is read here).
package com.google.android.libraries.navigation.internal.aau;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class bn_2 extends aq<bn_2, bn_2.a_2> {
    public static final bn_2 a = new bn_2();

    static {
        aq.a(bn_2.class, a);
    }



    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new bn_2();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<bn_2, a_2> {
        public a_2() {
            super(bn_2.a);
        }

    }
}
