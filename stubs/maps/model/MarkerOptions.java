// Stand-in for the Maps SDK's marker options (not served under this name): the values a marker is created from.
package maps.model;

import android.view.View;

public class MarkerOptions {
    public CoordinateKey position;
    public DynamicWrapper icon;
    public View iconView;
    public String title;
    public String snippet;
    public String contentDescription;
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public float infoWindowAnchorU = 0.5f;
    public float infoWindowAnchorV = 0.0f;
    public boolean draggable;
    public boolean visible = true;
    public boolean flat;
    public float rotation;
    public float alpha = 1.0f;
    public float zIndex;
    public int collisionBehavior;
    public int markerType;

    public MarkerOptions position(CoordinateKey position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(DynamicWrapper icon) {
        this.icon = icon;
        return this;
    }
}
