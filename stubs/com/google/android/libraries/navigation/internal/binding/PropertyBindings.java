// Stand-in for the Navigation SDK's property-binding factory (not served): create(property, value, applier) makes
// the binding that applies the value to the property through the applier.
package com.google.android.libraries.navigation.internal.binding;

import com.google.android.libraries.navigation.internal.binder.AlertClickListener;

public final class PropertyBindings {
    private PropertyBindings() {}

    public static <T extends Bindable> AlertClickListener<T> create(PropertyKey property, Object value, PropertyApplier applier) {
        return new AlertClickListener<>(property, value, applier);
    }
}
