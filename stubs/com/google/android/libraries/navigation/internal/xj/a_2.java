// Stand-in for the Navigation SDK's repackaged Primes application info capture (not served): a(context)
// gives the application info message (aig.af_2.a_2) of the running app.
package com.google.android.libraries.navigation.internal.xj;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aig.af_2;

public final class a_2 {
    private a_2() {
    }

    public static af_2.a_2 a(Context context) {
        af_2.a_2.a_3 builder = (af_2.a_2.a_3) af_2.a_2.a.o();
        af_2.a_2 info = (af_2.a_2) builder.b;
        info.c = context.getPackageName();
        info.b |= 1;
        return (af_2.a_2) builder.n();
    }
}
