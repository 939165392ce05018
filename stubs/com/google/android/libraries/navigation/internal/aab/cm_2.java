// Stand-in for a Navigation SDK repackaged Preconditions shard (not served): a(condition) is Guava's checkArgument.
package com.google.android.libraries.navigation.internal.aab;

import com.google.common.base.Preconditions;

public final class cm_2 {
    public static void a(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
