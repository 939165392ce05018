// Stand-in for the Navigation SDK's lite protocol message aea.s_2 (not served): a batch of event-log records (c), in the order added.
package com.google.android.libraries.navigation.internal.aea;

import com.google.android.libraries.navigation.internal.afw.aq;

public final class s_2 extends aq<s_2, s_2.a_2> {
    public static final s_2 a = new s_2();

    static {
        aq.a(s_2.class, a);
    }

    public java.util.List<r_2> c = java.util.Collections.emptyList();

    @Override
    public Object a(int method, Object argument) {
        switch (method) {
            case 4:
                return new s_2();
            case 5:
                return new a_2();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public static final class a_2 extends aq.a_2<s_2, a_2> {
        public a_2() {
            super(s_2.a);
        }

        // Adds the record that the given builder builds.
        public a_2 a(r_2.a_2 record) {
            if (!b.z()) {
                p();
            }
            s_2 batch = (s_2) b;
            java.util.List<r_2> records = new java.util.ArrayList<>(batch.c);
            records.add((r_2) record.n());
            batch.c = records;
            return this;
        }
    }
}
