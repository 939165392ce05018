// Stand-in for the Navigation SDK internal class MultiIconView (not served): only the members its callers use.
package com.google.android.libraries.geo.navcore.ui.header.views;

public class MultiIconView extends android.view.View {
    public MultiIconView(android.content.Context context) { super(context); }
    public MultiIconView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public <T> T setIconsFromProvider(Object... args) { return null; }
    public static interface IconsProvider {
        default void applyTo(com.google.android.libraries.geo.navcore.ui.header.views.MultiIconView multiIconView) { }
    }
}
