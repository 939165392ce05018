// Stand-in for the Navigation SDK's repackaged Guava MoreObjects.ToStringHelper (an_2; not served): a(name, value)
// adds a value, the field a set to true leaves null values out; toString hands on to Guava's helper.
package com.google.android.libraries.navigation.internal.aab;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

public final class an_2 {
    public boolean a;
    private final String className;
    private final List<Object[]> values = new ArrayList<>();

    an_2(String className) {
        this.className = className;
    }

    public an_2 a(String name, Object value) {
        values.add(new Object[] {name, value});
        return this;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(className);
        if (a) {
            helper.omitNullValues();
        }
        for (Object[] value : values) {
            helper.add((String) value[0], value[1]);
        }
        return helper.toString();
    }
}
