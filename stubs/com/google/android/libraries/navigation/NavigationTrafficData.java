// Stand-in for the Navigation SDK's NavigationTrafficData (not served): the traffic along a route segment, as road
// stretches with their rendering style, and whether it is known.
package com.google.android.libraries.navigation;

import java.util.Collections;
import java.util.List;

public final class NavigationTrafficData {
  public enum Status {
    OK,
    NO_DATA
  }

  private final List<NavigationRoadStretchRenderingData> roadStretchRenderingDataList;

  public NavigationTrafficData(List<NavigationRoadStretchRenderingData> roadStretchRenderingDataList) {
    this.roadStretchRenderingDataList = Collections.unmodifiableList(roadStretchRenderingDataList);
  }

  public Status getStatus() {
    return Status.OK;
  }

  public List<NavigationRoadStretchRenderingData> getRoadStretchRenderingDataList() {
    return roadStretchRenderingDataList;
  }
}
