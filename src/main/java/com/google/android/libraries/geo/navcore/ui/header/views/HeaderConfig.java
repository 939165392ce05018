/*
 * Plain value holder whose three final fields are fixed at construction: an icon render mode and
 * the primary and compact flags.
 */
package com.google.android.libraries.geo.navcore.ui.header.views;

public final class HeaderConfig {
    public final com.google.android.libraries.navigation.internal.render.IconRenderer.RenderMode renderMode;
    public final boolean primary;
    public final boolean compact;

    public HeaderConfig(com.google.android.libraries.navigation.internal.render.IconRenderer.RenderMode renderMode, boolean primary, boolean compact) {
        this.renderMode = renderMode;
        this.primary = primary;
        this.compact = compact;
    }
}
