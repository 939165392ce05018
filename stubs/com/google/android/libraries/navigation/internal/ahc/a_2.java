// Stand-in for the Navigation SDK's Clearcut messages (not served), as repackaged protobuf-lite messages on the
// afw.aq stand-in: a_3 is a log event (b its has-bits, c the event time, d the elapsed time, e the QoS tier,
// f the client info, g the time-zone offset, i the numeric-source mark, j the latency), built through its
// builder a_4; b_2.a_3 holds a log request's settings (c its QoS tier).
package com.google.android.libraries.navigation.internal.ahc;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.o_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 extends aq<a_3, a_3.a_4> {
        public static final a_3 a = new a_3();

        static {
            aq.a(a_3.class, a);
        }

        public int b;
        public long c;
        public long d;
        public int e;
        public o_2 f;
        public long g;
        public boolean i;
        public double j;

        @Override
        public Object a(int method, Object arg1) {
            if (method == 4) {
                return new a_3();
            }
            if (method == 5) {
                return new a_4();
            }
            return null;
        }

        /** The event's set fields as bytes: the has-bits, then each set field in field order. */
        public byte[] m() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (DataOutputStream out = new DataOutputStream(bytes)) {
                out.writeInt(b);
                if ((b & 1) != 0) {
                    out.writeLong(c);
                }
                if ((b & 2) != 0) {
                    out.writeLong(d);
                }
                if ((b & 0x20) != 0) {
                    out.writeInt(e);
                }
                if ((b & 0x20000) != 0) {
                    out.writeLong(g);
                }
                if ((b & 0x800000) != 0) {
                    out.writeBoolean(i);
                }
                if ((b & 0x4000000) != 0) {
                    out.writeDouble(j);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        public static final class a_4 extends aq.a_2<a_3, a_4> {
            a_4() {
                super(a_3.a);
            }
        }
    }

    public static final class b_2 {
        private b_2() {
        }

        public static final class a_3 {
            public int c;
        }
    }
}
