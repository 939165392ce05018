// Stand-in for the Maps SDK's marker icon (not served): what a marker is drawn with; bitmap() gives its
// image, none() the shared icon of a marker that shows none (no image).
package com.google.android.libraries.navigation.internal.mapstyle;

import android.graphics.Bitmap;

public class MarkerIcon {
    private static final MarkerIcon NONE = new MarkerIcon(null);

    private final Bitmap bitmap;

    public MarkerIcon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static MarkerIcon none() {
        return NONE;
    }

    public Bitmap bitmap() {
        return bitmap;
    }
}
