// Stand-in for the Navigation SDK's repackaged Preconditions t_2 (not served): a(reference, name)
// returns the reference or throws NullPointerException naming it; a(condition, message) throws
// IllegalArgumentException with the message when the condition is false. Hands on to Guava.
package com.google.android.libraries.navigation.internal.acj;

import com.google.common.base.Preconditions;

public final class t_2 {
    private t_2() {}

    public static <T> T a(T reference, String name) {
        return Preconditions.checkNotNull(reference, name);
    }

    public static void a(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }
}
