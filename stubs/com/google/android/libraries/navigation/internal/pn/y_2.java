// Stand-in for the Navigation SDK's attribute property y_2 (not served): holds an attribute and its value.
package com.google.android.libraries.navigation.internal.pn;

import com.google.android.libraries.navigation.internal.pj.cq;
import com.google.android.libraries.navigation.internal.pj.cs;

public class y_2<T extends cq> implements m_2<T> {
    public final cs attribute;
    public final Object value;

    public y_2(cs attribute, Object value) {
        this.attribute = attribute;
        this.value = value;
    }
}
