// Stand-in for the Navigation SDK's ManeuverImageView (not served): the header view of the next
// maneuver; it holds the maneuver and colour it is given and draws nothing.
package com.google.android.libraries.geo.navcore.ui.header.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.google.android.libraries.navigation.internal.maneuvers.Maneuvers;

public class ManeuverImageView extends View {
    public Maneuvers.Maneuver maneuver;
    public int color;

    public ManeuverImageView(Context context) { super(context); }
    public ManeuverImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setColor(int color) {
        this.color = color;
    }

    public void setManeuver(Maneuvers.Maneuver maneuver) {
        this.maneuver = maneuver;
    }
}
