// Stand-in for the Navigation SDK's attribute property y_2 (not served): holds an attribute and its value.
package com.google.android.libraries.navigation.internal.pn;

import com.google.android.libraries.navigation.internal.pj.cq;
import com.google.android.libraries.navigation.internal.pj.cs;

public class y_2<T extends cq> implements m_2<T> {
    public final cs attribute;
    public final Object value;
    /** For a property applied by a binder (attribute null): the property and the binder. */
    public final com.google.android.libraries.navigation.internal.binding.PropertyKey property;
    public final com.google.android.libraries.navigation.internal.binding.PropertyApplier binder;

    public y_2(cs attribute, Object value) {
        this.attribute = attribute;
        this.value = value;
        this.property = null;
        this.binder = null;
    }

    public y_2(com.google.android.libraries.navigation.internal.binding.PropertyKey property, Object value,
            com.google.android.libraries.navigation.internal.binding.PropertyApplier binder) {
        this.attribute = null;
        this.value = value;
        this.property = property;
        this.binder = binder;
    }
}
