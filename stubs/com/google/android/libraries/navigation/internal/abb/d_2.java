// Stand-in for the Navigation SDK's repackaged Guava Floats (not served): a is constrainToRange.
package com.google.android.libraries.navigation.internal.abb;

import com.google.common.primitives.Floats;

public final class d_2 {
    private d_2() {}

    public static float a(float value, float min, float max) {
        return Floats.constrainToRange(value, min, max);
    }
}
