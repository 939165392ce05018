// Stand-in for the Navigation SDK's NextTurnTextView (not served): the header text of the next
// turn; it holds the maneuver, colour and style it is given and draws nothing.
package com.google.android.libraries.geo.navcore.ui.header.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.google.android.libraries.navigation.internal.maneuvers.Maneuvers;

public class NextTurnTextView extends View {
    public Maneuvers.Maneuver maneuver;
    public int color;
    public AppState style;

    public NextTurnTextView(Context context) { super(context); }
    public NextTurnTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setColor(int color) {
        this.color = color;
    }

    public void setManeuver(Maneuvers.Maneuver maneuver) {
        this.maneuver = maneuver;
    }

    public void setStyle(AppState style) {
        this.style = style;
    }
}
