// Stand-in for the Navigation SDK's network-state interface c_2 (not served): the current
// ConnectivityState (b), its LiveData (a), a refresh (c) and five yes/no questions about the
// network (d to h), which the tree's i_2 forwards.
package com.google.android.libraries.navigation.internal.ij;

import androidx.lifecycle.LiveData;

public interface c_2 {
    LiveData<ConnectivityState> a();

    ConnectivityState b();

    void c();

    boolean d();

    boolean e();

    boolean f();

    boolean g();

    boolean h();
}
