/*
 * Forwards each route destination change to IxrerexActivity.s, passing along the activity given at
 * construction and the controller, destination and bundle it receives, unchanged.
 */
package app.ixrerex.listeners;

import android.os.Bundle;

import com.ixrerex.defaultui.IxrerexActivity;

import routing.RouteController;
import routing.RouteDestination;

public final class IxrerexLifecycleCallback implements RouteController.DestinationListener {

    public final IxrerexActivity activity;

    public IxrerexLifecycleCallback(IxrerexActivity ixrerexActivity) {
        activity = ixrerexActivity;
    }

    @Override
    public final void onDestinationChanged(RouteController controller, RouteDestination destination, Bundle bundle) {
        IxrerexActivity.s(activity, controller, destination, bundle);
    }
}
