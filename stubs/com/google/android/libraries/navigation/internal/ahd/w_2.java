// Stand-in for the Navigation SDK's lite protocol message ahd.w_2 (not served): the map style the style server sends (no field of it is read).
package com.google.android.libraries.navigation.internal.ahd;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class w_2 extends aq<w_2, w_2.a_2> {
    public static final w_2 a = new w_2();

    static {
        aq.a(w_2.class, a);
    }

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new w_2();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<w_2, a_2> {
        public a_2() {
            super(w_2.a);
        }
    }
}
