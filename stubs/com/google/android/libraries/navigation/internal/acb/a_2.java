// Stand-in for the Navigation SDK's feature id message acb.a_2.a_3 (not served), a protobuf-lite message
// on the afw.aq stand-in: b its has-bits (1 marks c set, 2 marks d), c and d the feature's two ids;
// built through its builder a_4. m() writes the has-bits and then each set id.
package com.google.android.libraries.navigation.internal.acb;

import com.google.android.libraries.navigation.internal.afw.aq;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class a_2 {
    private a_2() {}

    public static final class a_3 extends aq<a_3, a_3.a_4> {
        public static final a_3 a = new a_3();

        static {
            aq.a(a_3.class, a);
        }

        public int b;
        public long c;
        public long d;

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

        @Override
        public byte[] m() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (DataOutputStream out = new DataOutputStream(bytes)) {
                out.writeByte(b);
                if ((b & 1) != 0) {
                    out.writeLong(c);
                }
                if ((b & 2) != 0) {
                    out.writeLong(d);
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
}
