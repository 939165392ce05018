// Stand-in for the Navigation SDK's lite protocol message ahd.eq (not served): the route options the native location integrator is created with (no field of it is read).
package com.google.android.libraries.navigation.internal.ahd;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class eq extends aq<eq, eq.a_2> {
    public static final eq a = new eq();

    static {
        aq.a(eq.class, a);
    }

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new eq();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<eq, a_2> {
        public a_2() {
            super(eq.a);
        }
    }
}
