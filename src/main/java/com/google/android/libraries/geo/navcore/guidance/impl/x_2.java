/*
 * Message type with two int fields built on aq, where l_2 reads a failure reason number from c.
 * Nested a_2 names three failure reasons numbered 0 to 2, which here equal their ordinals, and b_2
 * is the builder seeded with the default instance a.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.au;
import com.google.android.libraries.navigation.internal.afw.ck_2;
import com.google.android.libraries.navigation.internal.afw.cr;

public final class x_2 extends aq<x_2, x_2.b_2> implements ck_2 {
    private static volatile cr<x_2> d;
    public static final x_2 a = new x_2();
    public int b;
    public int c;

    static {
        aq.a(x_2.class, a);
    }

    private x_2() {}

    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // The table ends with z_2.a, which accepts only numbers 0, 1 and 2.
                    Object[] fields = {"", "", z_2.a};
                    return aq.a(a, "", fields);
                }
            case 3:
                return new x_2();
            case 4:
                return new x_2.b_2();
            case 5:
                return a;
            case 6:
                {
                    // The parser is created lazily; the second read inside the lock stops two
                    // racing threads from each installing one.
                    cr parser = x_2.d;
                    if (parser == null) {
                        synchronized (x_2.class) {
                            parser = x_2.d;
                            if (parser == null) {
                                parser = new aq.c_2<>(a);
                                x_2.d = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public enum a_2 implements au {
        OTHER_FAILURE(0),
        NETWORK_FAILURE(1),
        OFFLINE_FAILURE(2);

        public final int d;

        /**
         * Each constant keeps its wire number in d, which a() returns.
         */
        a_2(int number) {
            this.d = number;
        }

        @Override
        public final int a() {
            return d;
        }

        @Override
        public final String toString() {
            // Carries the class name, identity hash, number and name, so the output changes from
            // run to run.
            return "<" + x_2.a_2.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number="
                    + d + " name=" + name() + ">";
        }
    }

    public static final class b_2 extends aq.a_2<x_2, x_2.b_2> implements ck_2 {
        public b_2() {
            super(x_2.a);
        }
    }
}
