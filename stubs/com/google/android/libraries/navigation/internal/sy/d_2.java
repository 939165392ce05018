// Stand-in for the Navigation SDK's decoration listener sy.d_2 (not served): given each decoration update
// of the first kind (ado.g_2).
package com.google.android.libraries.navigation.internal.sy;

import com.google.android.libraries.navigation.internal.ado.g_2;

public interface d_2 extends b_2 {
    void a(g_2 update);
}
