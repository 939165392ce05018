// Stand-in for the Navigation SDK's repackaged Primes system health messages (not served), with the
// fields the crash monitor sets: m_2 the system health metric (h: crash metric, u: Primes stats), d_2 the
// crash metric (c: crashed, d: process stats, e: activity, f: crash type, h: crash info, i: crash loop
// info), d_2.b_2 the crash loop info (c: loop state, d: crash count), k_2 the Primes stats (c: event,
// d: sampling coefficient). Each builder is its message's nested a_2; b holds the set-field bits.
package com.google.android.libraries.navigation.internal.aig;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.ck_2;

public final class aj_2 {
    private aj_2() {
    }

    public static final class m_2 extends aq<m_2, m_2.a_2> implements ck_2 {
        public static final m_2 a;
        static {
            a = new m_2();
            aq.a(m_2.class, a);
        }
        public int b;
        public d_2 h;
        public k_2 u;

        @Override
        public final Object a(int method, Object arg) {
            switch (method) {
                case 1: return (byte) 1;
                case 4: return new m_2();
                case 5: return new a_2();
                case 6: return a;
                default: return null;
            }
        }

        public static final class a_2 extends aq.a_2<m_2, a_2> implements ck_2 {
            a_2() {
                super(m_2.a);
            }
        }
    }

    public static final class d_2 extends aq<d_2, d_2.a_2> implements ck_2 {
        public static final d_2 a;
        static {
            a = new d_2();
            aq.a(d_2.class, a);
        }
        public int b;
        public boolean c;
        public af_2.b_2 d;
        public String e = "";
        public int f;
        public com.google.android.libraries.navigation.internal.agi.a_2 h;
        public b_2 i;

        @Override
        public final Object a(int method, Object arg) {
            switch (method) {
                case 1: return (byte) 1;
                case 4: return new d_2();
                case 5: return new a_2();
                case 6: return a;
                default: return null;
            }
        }

        public static final class a_2 extends aq.a_2<d_2, a_2> implements ck_2 {
            a_2() {
                super(d_2.a);
            }
        }

        // The crash type.
        public enum c_2 {
            NATIVE_CRASH(1);

            public final int b;

            c_2(int number) {
                this.b = number;
            }
        }

        public static final class b_2 extends aq<b_2, b_2.a_2> implements ck_2 {
            public static final b_2 a;
            static {
                a = new b_2();
                aq.a(b_2.class, a);
            }
            public int b;
            public int c;
            public int d;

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

            // The crash loop state; a(number) is the state of a number (null if none).
            public enum b_3 {
                LOOP_STATE_UNSPECIFIED(0),
                NO_LOOP(1),
                NO_LOOP_TIMEOUT(2),
                LOOP_COUNTED(3),
                LOOP_DETECTED(4),
                LOOP_OVERFLOW(5),
                LOOP_STATE_ERROR(6);

                public final int h;

                b_3(int number) {
                    this.h = number;
                }

                public static b_3 a(int number) {
                    for (b_3 state : values()) {
                        if (state.h == number) {
                            return state;
                        }
                    }
                    return null;
                }
            }
        }
    }

    public static final class k_2 extends aq<k_2, k_2.a_2> implements ck_2 {
        public static final k_2 a;
        static {
            a = new k_2();
            aq.a(k_2.class, a);
        }
        public int b;
        public int c;
        public int d;

        @Override
        public final Object a(int method, Object arg) {
            switch (method) {
                case 1: return (byte) 1;
                case 4: return new k_2();
                case 5: return new a_2();
                case 6: return a;
                default: return null;
            }
        }

        public static final class a_2 extends aq.a_2<k_2, a_2> implements ck_2 {
            a_2() {
                super(k_2.a);
            }
        }

        // The Primes event that a stats metric counts.
        public enum c_2 {
            PRIMES_CRASH_MONITORING_INITIALIZED(1),
            PRIMES_FIRST_ACTIVITY_LAUNCHED(2),
            PRIMES_CRASH_LOOP_MONITOR_INITIALIZED(3),
            PRIMES_CUSTOM_LAUNCHED(4),
            PRIMES_CRASH_LOOP_MONITOR_RECOVERED(5);

            public final int f;

            c_2(int number) {
                this.f = number;
            }
        }
    }
}
