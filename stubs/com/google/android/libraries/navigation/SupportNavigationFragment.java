// Stand-in for the Navigation SDK's SupportNavigationFragment (not served): an empty view that keeps its navigation settings and draws no map.
package com.google.android.libraries.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportNavigationFragment extends Fragment {
    private boolean navigationUiEnabled = true;
    private StylingOptions stylingOptions;
    private int navigationMapStyle;
    private boolean routeOverviewShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void setNavigationUiEnabled(boolean enabled) {
        this.navigationUiEnabled = enabled;
    }

    public boolean isNavigationUiEnabled() {
        return navigationUiEnabled;
    }

    public void setStylingOptions(StylingOptions stylingOptions) {
        this.stylingOptions = stylingOptions;
    }

    public StylingOptions getStylingOptions() {
        return stylingOptions;
    }

    public void setNavigationMapStyle(int style) {
        this.navigationMapStyle = style;
    }

    public int getNavigationMapStyle() {
        return navigationMapStyle;
    }

    /** Shows the whole route instead of following the driver. */
    public void showRouteOverview() {
        this.routeOverviewShown = true;
    }

    public boolean isRouteOverviewShown() {
        return routeOverviewShown;
    }
}
