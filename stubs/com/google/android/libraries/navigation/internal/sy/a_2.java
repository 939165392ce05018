// Stand-in for the Navigation SDK internal receiver of route decorations (not served): it is given each
// decoration (k_2) and each particle (j_2) the decorator emits.
package com.google.android.libraries.navigation.internal.sy;

import com.google.android.libraries.navigation.internal.ado.j_2;
import com.google.android.libraries.navigation.internal.ado.k_2;

public interface a_2 {
    void a(k_2 decoration);

    void a(j_2 particle);
}
