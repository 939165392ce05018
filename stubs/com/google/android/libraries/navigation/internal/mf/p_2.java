// Stand-in for the Navigation SDK's mf.p_2 (not served): a context of the road snapping that keeps
// the clock it is given and gives its trace (a()).
package com.google.android.libraries.navigation.internal.mf;

public abstract class p_2 {
    public final com.google.android.libraries.navigation.internal.oz.b_2 b;

    protected p_2(com.google.android.libraries.navigation.internal.oz.b_2 clock) {
        this.b = clock;
    }

    public abstract com.google.android.libraries.navigation.internal.aau.bn_2 a();
}
