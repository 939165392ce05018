// Stand-in for the Navigation SDK's lite protocol message aea.l_2 (not served): a raw location as the native guider reads it (no field of it is read).
package com.google.android.libraries.navigation.internal.aea;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class l_2 extends aq<l_2, l_2.a_2> {
    public static final l_2 a = new l_2();

    static {
        aq.a(l_2.class, a);
    }

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new l_2();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<l_2, a_2> {
        public a_2() {
            super(l_2.a);
        }
    }
}
