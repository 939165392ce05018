package com.google.android.libraries.navigation.internal.mapstyle;

import android.view.ViewTreeObserver;

/**
 * Implementation of {@link ViewTreeObserver.OnGlobalLayoutListener} which resizes the view icon of a
 * {@link MarkerImpl} once its view has been laid out, and notifies the marker.
 */
final class InfoViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final MarkerImpl marker;

  public InfoViewLayoutListener(MarkerImpl marker) {
    this.marker = marker;
  }

  @Override
  public void onGlobalLayout() {
    // Holds the marker's lock so the icon swap is atomic for its synchronized getters.
    synchronized (marker) {
      // Only needed once
      MarkerImpl.getInfoViewOf(marker).getViewTreeObserver().removeOnGlobalLayoutListener(this);
      // Removes the previous icon, and add the new sized icon.
      MarkerImpl.getRendererOf(marker).remove(MarkerImpl.getIconOf(marker));
      // A measured size of 0 still yields at least a 1x1 icon.
      MarkerImpl.setIconOf(marker, new ViewMarkerIcon(
          Math.max(1, MarkerImpl.getInfoViewOf(marker).getMeasuredWidth()),
          Math.max(1, MarkerImpl.getInfoViewOf(marker).getMeasuredHeight())));
      MarkerImpl.getRendererOf(marker).add(MarkerImpl.getIconOf(marker));
    }
    // Notified outside the lock. The code is always 1, for icon.
    MarkerImpl.notifyChangedOf(marker, 1);
  }
}
