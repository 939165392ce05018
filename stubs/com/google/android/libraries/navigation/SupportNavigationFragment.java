// Stand-in for the Navigation SDK's SupportNavigationFragment (not served): an empty view that keeps its navigation settings, draws no map,
// and hands its map (the MapController stand-in, the size of the screen) to getMapAsync once its view exists; a tap on the view taps the map.
package com.google.android.libraries.navigation;

import android.graphics.Point;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.delivery.offers.MapController;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

public class SupportNavigationFragment extends Fragment {
    private boolean navigationUiEnabled = true;
    private StylingOptions stylingOptions;
    private int navigationMapStyle;
    private boolean routeOverviewShown;
    private MapController map;
    private final List<MapController.OnMapReadyCallback> mapReadyCallbacks = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        map = new MapController(metrics.widthPixels, metrics.heightPixels);
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setOnTouchListener((touched, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                try {
                    map.tap(new Point((int) event.getX(), (int) event.getY()));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            return true;
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (MapController.OnMapReadyCallback callback : mapReadyCallbacks) {
            callback.onMapReady(map);
        }
        mapReadyCallbacks.clear();
    }

    /** Hands the map to the callback once this fragment's view exists (at once when it does). */
    public void getMapAsync(MapController.OnMapReadyCallback callback) {
        if (getView() != null) {
            callback.onMapReady(map);
        } else {
            mapReadyCallbacks.add(callback);
        }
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
