// Stand-in for the Navigation SDK's property binding under the name its callers use (not served): it holds a
// property, its value and the applier that applies it.
package com.google.android.libraries.navigation.internal.binder;

import com.google.android.libraries.navigation.internal.binding.Bindable;
import com.google.android.libraries.navigation.internal.binding.PropertyApplier;
import com.google.android.libraries.navigation.internal.binding.PropertyKey;

public final class AlertClickListener<T extends Bindable> {
    public final PropertyKey property;
    public final Object value;
    public final PropertyApplier applier;

    public AlertClickListener(PropertyKey property, Object value, PropertyApplier applier) {
        this.property = property;
        this.value = value;
        this.applier = applier;
    }
}
