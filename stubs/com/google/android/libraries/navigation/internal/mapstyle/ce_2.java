// Stand-in for the Navigation SDK's list helper mapstyle.ce_2 (not served): a(lists) is the number of
// elements in all the lists together.
package com.google.android.libraries.navigation.internal.mapstyle;

import java.util.List;

public final class ce_2 {
    private ce_2() {}

    public static int a(List<? extends List<?>> lists) {
        int count = 0;
        for (List<?> list : lists) {
            count += list.size();
        }
        return count;
    }
}
