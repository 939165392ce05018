// Stand-in for the Navigation SDK's decoration API (not in the tree): only its class-load marker a, which
// the guidance event dispatcher reads before telling a decoration listener.
package com.google.android.libraries.geo.navcore.decoration.impl;

public final class DecorationApiImpl {
    public static int a;

    private DecorationApiImpl() {
    }
}
