/*
 * Chooses a message id for a g_2 state and tells whether any message applies; b tests the same
 * conditions as a, so calling b first avoids a's -1 fallback.
 */
package com.google.android.libraries.navigation.internal.fw;

import com.google.android.libraries.navigation.internal.kl.n;

public final class d_2 {
    public static int a(com.google.android.libraries.navigation.internal.uz.g_2 state) {
        // Check order sets precedence: e() first, then d(), then c, then the field f.
        if (state.e()) {
            return state.f() ? com.google.android.libraries.navigation.internal.fg.g_2.o : com.google.android.libraries.navigation.internal.fg.g_2.d;
        }
        if (state.d()) {
            return com.google.android.libraries.navigation.internal.fg.g_2.m;
        }
        if (c(state)) {
            return com.google.android.libraries.navigation.internal.fd.c_2.b;
        }
        if (state.f) {
            return com.google.android.libraries.navigation.internal.fg.g_2.o;
        }
        // Reached only when b(state) is false; logs, then returns -1.
        n.b("Calling getMessageId() when there is no message to display");
        return -1;
    }

    public static boolean b(com.google.android.libraries.navigation.internal.uz.g_2 state) {
        return state.f || state.e() || state.d() || c(state);
    }

    private static boolean c(com.google.android.libraries.navigation.internal.uz.g_2 state) {
        // The second test needs g and e unset and a null b.
        if (!state.d && state.i.c().a.g) {
            return true;
        }
        return !state.g && state.i.c().b == null && !state.e;
    }
}
