// Stand-in for the Maps SDK's icon of a view marker (not served): a transparent image of the view's size, into
// which the marker's view is drawn.
package com.google.android.libraries.navigation.internal.mapstyle;

import android.graphics.Bitmap;

public class ViewMarkerIcon extends MarkerIcon {
    public ViewMarkerIcon(int width, int height) {
        super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }
}
