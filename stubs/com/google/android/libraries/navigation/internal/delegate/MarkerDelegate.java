// Stand-in for the Maps SDK's marker delegate interface (the binder interface a Marker talks to; not served):
// the calls a marker answers.
package com.google.android.libraries.navigation.internal.delegate;

import com.google.android.libraries.navigation.internal.dynamic.Wrapped;

import maps.model.CoordinateKey;

public interface MarkerDelegate {
    void remove();

    String getId();

    void setPosition(CoordinateKey position);

    CoordinateKey getMarkerPosition();

    void setTitle(String title);

    String getMarkerTitle();

    void setSnippet(String snippet);

    String getSnippet();

    void setDraggable(boolean draggable);

    boolean isMarkerDraggable();

    void showInfoWindow();

    void hideInfoWindow();

    boolean isInfoWindowShown();

    void setVisible(boolean visible);

    boolean isMarkerVisible();

    boolean isSameMarker(MarkerDelegate other);

    int hashCodeRemote();

    void setIcon(Wrapped icon);

    void setAnchor(float anchorU, float anchorV);

    void setFlat(boolean flat);

    boolean isMarkerFlat();

    void setRotation(float rotation);

    float getMarkerRotation();

    void setInfoWindowAnchor(float infoWindowAnchorU, float infoWindowAnchorV);

    void setAlpha(float alpha);

    float getMarkerAlpha();

    void setZIndex(float zIndex);

    float getMarkerZIndex();

    void setTag(Wrapped tag);

    Wrapped getTag();

    void setWrappedView(Wrapped view);

    Wrapped getWrappedView();
}
