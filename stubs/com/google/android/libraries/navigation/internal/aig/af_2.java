// Stand-in for the Navigation SDK's repackaged Primes application info messages (not served): a_2 the
// application info (c: package name), b_2 the process stats that hold it (c).
package com.google.android.libraries.navigation.internal.aig;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.ck_2;

/**
 * Both messages answer only method codes 1, 4, 5 and 6, and any other code gives null. Unlike
 * generated protobuf-lite messages, which return their message info or parser on request, this
 * stub builds neither.
 */
public final class af_2 {
    private af_2() {
    }

    public static final class a_2 extends aq<af_2.a_2, af_2.a_2.a_3> implements ck_2 {
        public static final af_2.a_2 a;
        static {
            a = new af_2.a_2();
            aq.a(af_2.a_2.class, a);
        }
        public int b;
        public String c = "";

        @Override
        public final Object a(int method, Object arg) {
            switch (method) {
                case 1: return (byte) 1;
                case 4: return new af_2.a_2();
                case 5: return new a_3();
                case 6: return a;
                default: return null;
            }
        }

        public static final class a_3 extends aq.a_2<af_2.a_2, a_3> implements ck_2 {
            a_3() {
                super(af_2.a_2.a);
            }
        }
    }

    public static final class b_2 extends aq<b_2, b_2.a_2> implements ck_2 {
        public static final b_2 a;
        static {
            a = new b_2();
            aq.a(b_2.class, a);
        }
        public int b;
        public af_2.a_2 c;

        @Override
        public final Object a(int method, Object arg) {
            switch (method) {
                case 1: return (byte) 1;
                case 4: return new b_2();
                case 5: return new a_2();
                case 6: return a;
                default: return null;
            }
        }

        public static final class a_2 extends aq.a_2<b_2, a_2> implements ck_2 {
            a_2() {
                super(b_2.a);
            }
        }
    }
}
