// Stand-in for the Navigation SDK's NavigationRoadStretchRenderingData (not served): one stretch of a route segment
// with its traffic style, where it starts (meters from the segment's start) and how long it is.
package com.google.android.libraries.navigation;

public final class NavigationRoadStretchRenderingData {
  public enum Style {
    UNKNOWN,
    SLOWER_TRAFFIC,
    TRAFFIC_JAM
  }

  private final Style style;
  private final int offsetMeters;
  private final int lengthMeters;

  public NavigationRoadStretchRenderingData(Style style, int offsetMeters, int lengthMeters) {
    this.style = style;
    this.offsetMeters = offsetMeters;
    this.lengthMeters = lengthMeters;
  }

  public Style getStyle() {
    return style;
  }

  public int getOffsetMeters() {
    return offsetMeters;
  }

  public int getLengthMeters() {
    return lengthMeters;
  }
}
