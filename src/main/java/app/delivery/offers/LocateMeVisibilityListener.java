/*
 * Shows or hides the dashboard's locate-me button each time the callback fires; the int argument
 * is ignored. The button is shown only when a navigator exists and guidance is not running, and
 * hidden when there is no navigator or guidance is on.
 */
package app.delivery.offers;

import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.ol.ae_2;

import dashboard.DashboardFragment;
import dashboard.DeliveryCallbacks;

import java.util.Objects;

import ui.binding.DashboardViewBinding;

public final class LocateMeVisibilityListener extends ae_2 {
    public final MapController.VisibilityCallback owner;

    public LocateMeVisibilityListener(DeliveryCallbacks deliveryCallbacks) {
        this.owner = deliveryCallbacks;
    }

    @Override
    public final void a(int n) {
        MapController.VisibilityCallback visibilityCallback = this.owner;
        DashboardFragment dashboardFragment = ((DeliveryCallbacks) visibilityCallback).fragment;
        int sentinel = DashboardFragment.SENTINEL;
        Navigator navigator = dashboardFragment.getNavigator();
        // The locate-me button is shown only while guidance is not running
        boolean guidanceStopped = navigator != null && !navigator.isGuidanceRunning();
        if (guidanceStopped) {
            // requireNonNull throws if the fragment's view binding is gone, so this must only fire
            // while the view exists.
            DashboardViewBinding binding = Objects.requireNonNull(dashboardFragment.binding);
            View locateMeButton = binding.locateMeButton;
            // Shows only when not already visible; the hide branch calls hideView every time.
            if (locateMeButton.getVisibility() != View.VISIBLE) {
                DashboardViewBinding currentBinding = Objects.requireNonNull(dashboardFragment.binding);
                ImageView button = currentBinding.locateMeButton;
                ToastHelper.showView(button, true);
            }
        } else {
            DashboardViewBinding binding = Objects.requireNonNull(dashboardFragment.binding);
            ImageView locateMeButton = binding.locateMeButton;
            ToastHelper.hideView(locateMeButton, true);
        }
    }
}
