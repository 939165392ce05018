/*
 * Bundles the icons for a MultiIconView with the renderer, render options and icon size used to
 * draw them; applyTo forwards all four to MultiIconViewHelper.setIcons. equals and hashCode cover
 * the same four values, so instances built from equal inputs compare equal.
 */
package com.google.android.libraries.geo.navcore.ui.header.views;

import com.google.android.libraries.navigation.internal.common.ObjectUtils;
import com.google.android.libraries.navigation.internal.icons.IconSource;

import java.util.Arrays;
import java.util.List;

public final class MultiIconProperties implements MultiIconView.IconsProvider {
    public final List<IconSource> icons;
    private final com.google.android.libraries.navigation.internal.render.IconRenderer renderer;
    private final com.google.android.libraries.navigation.internal.render.IconRenderer.RenderOptions renderOptions;
    private final int iconSize;

    public MultiIconProperties(List<IconSource> list, com.google.android.libraries.navigation.internal.render.IconRenderer renderer, com.google.android.libraries.navigation.internal.render.IconRenderer.RenderOptions renderOptions, int iconSize) {
        // The list is kept as given, so later changes to it also change equality and the hash.
        this.icons = list;
        this.renderer = renderer;
        this.renderOptions = renderOptions;
        this.iconSize = iconSize;
    }

    @Override
    public final void applyTo(MultiIconView multiIconView) {
        MultiIconViewHelper.setIcons(multiIconView, this.icons, this.renderer, this.renderOptions, this.iconSize);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MultiIconProperties)) {
            return false;
        }
        MultiIconProperties multiIconProperties = (MultiIconProperties) obj;
        // Two instances match only when all four fields match, with iconSize compared by value.
        if (ObjectUtils.equal(this.icons, multiIconProperties.icons) && ObjectUtils.equal(this.renderer, multiIconProperties.renderer) && ObjectUtils.equal(this.renderOptions, multiIconProperties.renderOptions) && this.iconSize == multiIconProperties.iconSize) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, with iconSize boxed, keeping hashCode
        // consistent with equals.
        return Arrays.hashCode(new Object[]{this.icons, this.renderer, this.renderOptions, Integer.valueOf(this.iconSize)});
    }
}
