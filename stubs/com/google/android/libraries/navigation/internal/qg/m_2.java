// Stand-in for the Navigation SDK's label readers qg.m_2 (not served): a(label) is the embedding of the
// feature the label names (extension ac_2.S, its default when the label has none); b(label) is the
// label's text (the text of extension ac_2.Q).
package com.google.android.libraries.navigation.internal.qg;

import com.google.android.libraries.navigation.internal.ael.ac_2;
import com.google.android.libraries.navigation.internal.ael.ax;
import com.google.android.libraries.navigation.internal.ael.bn_2;
import com.google.android.libraries.navigation.internal.ael.c_2;

public final class m_2 {
    private m_2() {}

    public static ax a(bn_2 label) {
        label.a(ac_2.S);
        Object value = label.v.a(ac_2.S.d);
        return (ax) (value == null ? ac_2.S.b : ac_2.S.a(value));
    }

    public static String b(bn_2 label) {
        label.a(ac_2.Q);
        Object value = label.v.a(ac_2.Q.d);
        return ((c_2) (value == null ? ac_2.Q.b : ac_2.Q.a(value))).c;
    }
}
