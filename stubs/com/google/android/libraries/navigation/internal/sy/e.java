// Stand-in for the Navigation SDK's decoration listener sy.e (not served): given each decoration update
// of the second kind (ado.f_2).
package com.google.android.libraries.navigation.internal.sy;

import com.google.android.libraries.navigation.internal.ado.f_2;

public interface e extends b_2 {
    void a(f_2 update);
}
