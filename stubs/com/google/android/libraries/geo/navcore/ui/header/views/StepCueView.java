// Stand-in for the Navigation SDK's StepCueView (not served): the header view of a step's cues; it
// holds the settings it is given and draws nothing.
package com.google.android.libraries.geo.navcore.ui.header.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import com.google.android.libraries.navigation.internal.values.TextSize;

/**
 * Each setter only stores its argument in the matching public field; the view neither lays out nor
 * draws anything from these fields, so no setting changes what appears on screen.
 */
public class StepCueView extends View {
    public boolean allowTwoLines;
    public boolean includeFontPadding;
    public boolean showSingleCue;
    public StepCueProperties properties;
    public TextSize firstRowTextSize;
    public TextSize secondRowTextSize;
    public ColorStateList textColor;
    public ColorStateList secondaryTextColor;
    public ShowingPolicy showingPolicy;
    public StepCueStyle style;
    public Typeface typeface;

    public StepCueView(Context context) { super(context); }
    public StepCueView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAllowTwoLines(boolean allowTwoLines) { this.allowTwoLines = allowTwoLines; }
    public void setIncludeFontPadding(boolean includeFontPadding) { this.includeFontPadding = includeFontPadding; }
    public void setShowSingleCue(boolean showSingleCue) { this.showSingleCue = showSingleCue; }
    public void setProperties(StepCueProperties properties) { this.properties = properties; }
    public void setFirstRowTextSize(TextSize size) { this.firstRowTextSize = size; }
    public void setSecondRowTextSize(TextSize size) { this.secondRowTextSize = size; }
    public void setTextColor(ColorStateList color) { this.textColor = color; }
    public void setSecondaryTextColor(ColorStateList color) { this.secondaryTextColor = color; }
    public void setStepCueShowingPolicy(ShowingPolicy policy) { this.showingPolicy = policy; }
    public void setStyle(StepCueStyle style) { this.style = style; }
    public void setTypeface(Typeface typeface) { this.typeface = typeface; }

    /** When the view shows its cues. */
    public static class ShowingPolicy {
        public ShowingPolicy() {}
    }
}
