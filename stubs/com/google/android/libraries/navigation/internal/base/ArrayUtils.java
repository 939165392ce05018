// Stand-in for the Navigation SDK's repackaged precondition and primitive-array helpers (not served):
// hands on to Guava's Preconditions, Optional, Ints and Floats.
package com.google.android.libraries.navigation.internal.base;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Floats;
import com.google.common.primitives.Ints;
import java.util.Collection;

public final class ArrayUtils {
    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(Preconditions.checkNotNull(value));
    }

    public static int[] toIntArray(Collection<? extends Number> values) {
        return Ints.toArray(values);
    }

    public static float[] toFloatArray(Collection<? extends Number> values) {
        return Floats.toArray(values);
    }
}
