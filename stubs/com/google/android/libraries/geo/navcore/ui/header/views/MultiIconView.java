// Stand-in for the Navigation SDK's MultiIconView (not served): a row of icons; a provider applies
// its icons to the view, and the view keeps the provider it was given.
package com.google.android.libraries.geo.navcore.ui.header.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MultiIconView extends View {
    public IconsProvider iconsProvider;

    public MultiIconView(Context context) { super(context); }
    public MultiIconView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setIconsFromProvider(IconsProvider provider) {
        this.iconsProvider = provider;
        if (provider != null) {
            provider.applyTo(this);
        }
    }

    public interface IconsProvider {
        void applyTo(MultiIconView multiIconView);
    }
}
