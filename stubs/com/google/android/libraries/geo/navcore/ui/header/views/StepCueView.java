// Stand-in for the Navigation SDK internal class StepCueView (not served): only the members its callers use.
package com.google.android.libraries.geo.navcore.ui.header.views;

public class StepCueView extends android.view.View {
    public StepCueView(android.content.Context context) { super(context); }
    public StepCueView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public <T> T setAllowTwoLines(Object... args) { return null; }
    public <T> T setFirstRowTextSize(Object... args) { return null; }
    public <T> T setIncludeFontPadding(Object... args) { return null; }
    public <T> T setProperties(Object... args) { return null; }
    public <T> T setSecondRowTextSize(Object... args) { return null; }
    public <T> T setSecondaryTextColor(Object... args) { return null; }
    public <T> T setShowSingleCue(Object... args) { return null; }
    public <T> T setStepCueShowingPolicy(Object... args) { return null; }
    public <T> T setStyle(Object... args) { return null; }
    public <T> T setTextColor(Object... args) { return null; }
    public <T> T setTypeface(Object... args) { return null; }
    public static class ShowingPolicy {
        public ShowingPolicy(Object... args) {}
    }
}
