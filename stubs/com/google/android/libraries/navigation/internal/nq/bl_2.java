// Stand-in for the Navigation SDK's repackaged toString helper (not served): hands on to play-services-basement's Objects.toStringHelper.
package com.google.android.libraries.navigation.internal.nq;

import com.google.android.gms.common.internal.Objects;

public final class bl_2 {
    private final Objects.ToStringHelper helper;

    private bl_2(Object instance) {
        this.helper = Objects.toStringHelper(instance);
    }

    public static bl_2 a(Object instance) {
        return new bl_2(instance);
    }

    public bl_2 a(String name, Object value) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
