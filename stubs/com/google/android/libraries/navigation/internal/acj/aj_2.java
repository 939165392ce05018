// Stand-in for the Navigation SDK's repackaged MoreObjects.toStringHelper aj_2 (not served):
// aj_2.a(instance) starts a helper, a(name, value) adds a field, toString() gives
// "ClassName{name=value, ...}". Hands on to Guava's MoreObjects.
package com.google.android.libraries.navigation.internal.acj;

import com.google.common.base.MoreObjects;

public final class aj_2 {
    private final MoreObjects.ToStringHelper helper;

    private aj_2(MoreObjects.ToStringHelper helper) {
        this.helper = helper;
    }

    public static aj_2 a(Object instance) {
        return new aj_2(MoreObjects.toStringHelper(instance));
    }

    public aj_2 a(String name, Object value) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
