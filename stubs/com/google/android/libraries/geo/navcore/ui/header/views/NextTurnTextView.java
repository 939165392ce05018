// Stand-in for the Navigation SDK internal class NextTurnTextView (not served): only the members its callers use.
package com.google.android.libraries.geo.navcore.ui.header.views;

public class NextTurnTextView extends android.view.View {
    public NextTurnTextView(android.content.Context context) { super(context); }
    public NextTurnTextView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public <T> T setColor(Object... args) { return null; }
    public <T> T setManeuver(Object... args) { return null; }
    public <T> T setStyle(Object... args) { return null; }
}
