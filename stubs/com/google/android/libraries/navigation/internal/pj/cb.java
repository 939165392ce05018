// Stand-in for the Navigation SDK's layout property factory cb (not served): a(attribute, value) makes
// the property that sets the attribute to the value.
package com.google.android.libraries.navigation.internal.pj;

import com.google.android.libraries.navigation.internal.pn.y_2;

public final class cb {
    private cb() {}

    public static <T extends cq> y_2<T> a(cs attribute, Object value) {
        return new y_2<>(attribute, value);
    }

    /** The property that a binder applies: the binder sets the value on the view. */
    public static <T extends cq> y_2<T> a(com.google.android.libraries.navigation.internal.binding.PropertyKey property, Object value,
            com.google.android.libraries.navigation.internal.binding.PropertyApplier binder) {
        return new y_2<>(property, value, binder);
    }
}
