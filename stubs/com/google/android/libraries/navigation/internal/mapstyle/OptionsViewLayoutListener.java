// Stand-in for the Maps SDK's layout listener of a view given in a marker's options (not served): once the view
// is laid out, it swaps the marker's 1x1 placeholder icon for one of the view's size and notifies the marker,
// as InfoViewLayoutListener does for a view set later.
package com.google.android.libraries.navigation.internal.mapstyle;

import android.view.ViewTreeObserver;

final class OptionsViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final MarkerImpl marker;

    OptionsViewLayoutListener(MarkerImpl marker) {
        this.marker = marker;
    }

    @Override
    public void onGlobalLayout() {
        synchronized (marker) {
            MarkerImpl.getInfoViewOf(marker).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            MarkerImpl.getRendererOf(marker).remove(MarkerImpl.getIconOf(marker));
            MarkerImpl.setIconOf(marker, new ViewMarkerIcon(
                    Math.max(1, MarkerImpl.getInfoViewOf(marker).getMeasuredWidth()),
                    Math.max(1, MarkerImpl.getInfoViewOf(marker).getMeasuredHeight())));
            MarkerImpl.getRendererOf(marker).add(MarkerImpl.getIconOf(marker));
        }
        MarkerImpl.notifyChangedOf(marker, 1);
    }
}
