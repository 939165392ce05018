// Stand-in for the Maps SDK's marker icon renderer (not served): keeps the icons to draw (add/remove) and gives
// an icon's image; drawing them on the map is the renderer's work, which the stand-in leaves out.
package com.google.android.libraries.navigation.internal.mapstyle;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class MarkerRenderer {
    private final List<MarkerIcon> icons = new ArrayList<>();

    public synchronized void add(MarkerIcon icon) {
        icons.add(icon);
    }

    public synchronized void remove(MarkerIcon icon) {
        icons.remove(icon);
    }

    public Bitmap bitmapOf(MarkerIcon icon) {
        return icon == null ? null : icon.bitmap();
    }
}
