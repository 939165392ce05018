// Stand-in for the Navigation SDK's feature reference message agn.b_2.a_2 (not served), a protobuf-lite
// message on the afw.aq stand-in: b its has-bits (1 marks c set), c the feature id (acb.a_2.a_3); built
// through its builder a_3 (inside a_2, a_2 alone names aq.a_2, hence b_2.a_2). m() writes the has-bits and then the feature id's bytes if set.
package com.google.android.libraries.navigation.internal.agn;

import com.google.android.libraries.navigation.internal.afw.aq;

import java.io.ByteArrayOutputStream;

public final class b_2 {
    private b_2() {}

    public static final class a_2 extends aq<a_2, a_2.a_3> {
        public static final b_2.a_2 a = new b_2.a_2();

        static {
            aq.a(b_2.a_2.class, a);
        }

        public int b;
        public com.google.android.libraries.navigation.internal.acb.a_2.a_3 c;

        @Override
        public Object a(int method, Object arg1) {
            if (method == 4) {
                return new b_2.a_2();
            }
            if (method == 5) {
                return new a_3();
            }
            return null;
        }

        @Override
        public byte[] m() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bytes.write(b);
            if ((b & 1) != 0) {
                byte[] featureId = c.m();
                bytes.write(featureId, 0, featureId.length);
            }
            return bytes.toByteArray();
        }

        public static final class a_3 extends aq.a_2<a_2, a_3> {
            a_3() {
                super(b_2.a_2.a);
            }
        }
    }
}
