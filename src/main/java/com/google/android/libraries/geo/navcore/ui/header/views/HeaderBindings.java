/*
 * Holds a single shared HeaderPropertyBinder, built once in the static initializer when the class
 * is first loaded.
 */
package com.google.android.libraries.geo.navcore.ui.header.views;

public final class HeaderBindings {
    public static final HeaderPropertyBinder PROPERTY_BINDER;

    static {
        com.google.android.libraries.navigation.internal.colors.ColorResolver colorResolver = com.google.android.libraries.navigation.internal.colors.ColorResolver.INSTANCE;
        PROPERTY_BINDER = new HeaderPropertyBinder();
    }
}
