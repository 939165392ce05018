/*
 * Message type with two int fields built on aq; l_2 reads a reroute reason number from c. Nested
 * a_2 pairs each reason constant with its wire number, and b_2 is the builder, seeded with the
 * default instance a.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.au;
import com.google.android.libraries.navigation.internal.afw.ck_2;
import com.google.android.libraries.navigation.internal.afw.cr;

public final class v_2 extends aq<v_2, v_2.b_2> implements ck_2 {
    private static volatile cr<v_2> d;
    public static final v_2 a = new v_2();
    public int b;
    public int c;

    static {
        aq.a(v_2.class, a);
    }

    private v_2() {}

    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // The table ends with y_2.a, the number check that accepts only 0, 1, 3 and 4.
                    Object[] fields = {"", "", y_2.a};
                    return aq.a(a, "", fields);
                }
            case 3:
                return new v_2();
            case 4:
                return new v_2.b_2();
            case 5:
                return a;
            case 6:
                {
                    // The parser is built lazily from a, once, under the same double-checked
                    // pattern as u_2.
                    cr parser = v_2.d;
                    if (parser == null) {
                        synchronized (v_2.class) {
                            parser = v_2.d;
                            if (parser == null) {
                                parser = new aq.c_2<>(a);
                                v_2.d = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Wire numbers skip 2, so a() and ordinal() differ for the last two constants:
     * NEW_ROUTE_REQUESTED is number 3 but ordinal 2, and REQUERY_FAILED is 4 but ordinal 3; l_2
     * maps by ordinal, so a constant inserted mid-list shifts that mapping.
     */
    public enum a_2 implements au {
        UNKNOWN(0),
        OFF_ROUTE(1),
        NEW_ROUTE_REQUESTED(3),
        REQUERY_FAILED(4);

        public final int e;

        a_2(int number) {
            this.e = number;
        }

        @Override
        public final int a() {
            return e;
        }

        @Override
        public final String toString() {
            // Includes the identity hash, so the text differs between runs even for the same
            // constant.
            return "<" + v_2.a_2.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number="
                    + e + " name=" + name() + ">";
        }
    }

    public static final class b_2 extends aq.a_2<v_2, v_2.b_2> implements ck_2 {
        public b_2() {
            super(v_2.a);
        }
    }
}
