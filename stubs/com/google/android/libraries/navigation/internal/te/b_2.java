// Stand-in for the Navigation SDK's navigation listener b_2 (not served): a listener that is told a
// route.
package com.google.android.libraries.navigation.internal.te;

import com.google.android.libraries.navigation.internal.uz.l_2;

public interface b_2 {
    void a(l_2 route);
}
