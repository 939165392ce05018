// Stand-in for the Maps SDK's circle options (not served under this name): centre, radius, stroke, fill and pattern.
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.nr.b_2;
import com.google.android.libraries.navigation.internal.nr.c_2;

import java.util.List;

public final class CircleOptions extends b_2 {
    public static final Parcelable.Creator<CircleOptions> CREATOR = new CircleOptionsCreator();

    public final CoordinateKey center;
    public final double radius;
    public final float strokeWidth;
    public final int strokeColor;
    public final int fillColor;
    public final float zIndex;
    public final boolean visible;
    public final boolean clickable;
    public final List<PatternItem> strokePattern;

    /**
     * Every value is set once here with no defaults, unlike the Maps SDK's CircleOptions, whose
     * no-argument form starts with a 10 px black stroke and a transparent fill.
     */
    public CircleOptions(CoordinateKey center, double radius, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible, boolean clickable, List<PatternItem> strokePattern) {
        this.center = center;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.clickable = clickable;
        this.strokePattern = strokePattern;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int token = c_2.a(out, 20293);
        c_2.a(out, 2, center, flags, false);
        c_2.a(out, 3, radius);
        c_2.a(out, 4, strokeWidth);
        c_2.a(out, 5, strokeColor);
        c_2.a(out, 6, fillColor);
        c_2.a(out, 7, zIndex);
        c_2.a(out, 8, visible);
        c_2.a(out, 9, clickable);
        c_2.d(out, 10, strokePattern, false);
        c_2.b(out, token);
    }
}
