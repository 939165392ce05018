// Stand-in for the Navigation SDK's lite protocol message aea.k_2 (not served): the native location integrator's result: K its statistics, V the state it reports (none when absent).
package com.google.android.libraries.navigation.internal.aea;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class k_2 extends aq<k_2, k_2.a_2> {
    public static final k_2 a = new k_2();

    static {
        aq.a(k_2.class, a);
    }

    public com.google.android.libraries.navigation.internal.afw.a_2 K;
    public com.google.android.libraries.navigation.internal.in.a_2 V;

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
