// Stand-in for the Navigation SDK's lite protocol message aea.t_2 (not served): the native location integrator's answer to a batch of observations (no field of it is read).
package com.google.android.libraries.navigation.internal.aea;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class t_2 extends aq<t_2, t_2.a_2> {
    public static final t_2 a = new t_2();

    static {
        aq.a(t_2.class, a);
    }

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new t_2();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<t_2, a_2> {
        public a_2() {
            super(t_2.a);
        }
    }
}
