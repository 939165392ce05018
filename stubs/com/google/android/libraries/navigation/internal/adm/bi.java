// Stand-in for the Navigation SDK's lite protocol message adm.bi (not served): a change to the map style that a client applies (no field of it is read).
package com.google.android.libraries.navigation.internal.adm;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class bi extends aq<bi, bi.a_2> {
    public static final bi a = new bi();

    static {
        aq.a(bi.class, a);
    }

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new bi();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<bi, a_2> {
        public a_2() {
            super(bi.a);
        }
    }
}
