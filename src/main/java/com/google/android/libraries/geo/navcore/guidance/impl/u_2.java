/*
 * Message type with no declared fields, built on aq and registered with its default instance a
 * when the class loads; the nested a_2 is its builder, seeded from that instance.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.ck_2;
import com.google.android.libraries.navigation.internal.afw.cr;

public final class u_2 extends aq<u_2, u_2.a_2> implements ck_2 {
    private static volatile cr<u_2> b;
    public static final u_2 a = new u_2();

    static {
        aq.a(u_2.class, a);
    }

    private u_2() {}

    @Override
    public final Object a(int method, Object arg) {
        // Dispatches on method minus one: 0 returns byte 1, 1 null, 2 the info built from a with a
        // null field table, 3 a new instance, 4 a new builder, 5 the default instance and 6 the
        // shared parser; any other value throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return aq.a(a, "", null);
            case 3:
                return new u_2();
            case 4:
                return new u_2.a_2();
            case 5:
                return a;
            case 6:
                {
                    cr parser = u_2.b;
                    // Double-checked locking: the volatile field is read again under the class
                    // lock, so racing threads create at most one parser.
                    if (parser == null) {
                        synchronized (u_2.class) {
                            parser = u_2.b;
                            if (parser == null) {
                                parser = new aq.c_2<>(a);
                                u_2.b = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends aq.a_2<u_2, u_2.a_2> implements ck_2 {
        public a_2() {
            super(u_2.a);
        }
    }
}
