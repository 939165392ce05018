// Stand-in for the Navigation SDK internal class ManeuverImageView (not served): only the members its callers use.
package com.google.android.libraries.geo.navcore.ui.header.views;

public class ManeuverImageView extends android.view.View {
    public ManeuverImageView(android.content.Context context) { super(context); }
    public ManeuverImageView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public <T> T setColor(Object... args) { return null; }
    public <T> T setManeuver(Object... args) { return null; }
}
