/*
 * Each path dismisses the dialog before any other step. The notifier is app-wide state, so
 * clearing its tag here affects every later reader, and the refresh is skipped when no listener is
 * registered.
 */
package dashboard;

import android.content.DialogInterface;
import app.notify.TelvariaNotifier;
import app.notify.NotificationListener;
import com.telvaria.live.app.AppProxy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 cancels and forgets ixrerexDeliveryInfo. Index 1 and any other index clear the
 * notification tag, refresh, then continue.
 */
public final class ResolveDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final DashboardFragment owner;

    /**
     * 0 drops the info, 1 restarts the location check, and any other value resolves a departure.
     */
    public ResolveDialogListener(DashboardFragment dashboardFragment, int index) {
        this.index = index;
        this.owner = dashboardFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.index;
        DashboardFragment dashboardFragment = this.owner;
        switch (action) {
            case 0: {
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                dialogInterface.dismiss();
                // Only the pending info is forgotten; no verification or notification step runs.
                dashboardFragment.ixrerexDeliveryInfo = null;
                return;
            }
            case 1: {
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                dialogInterface.dismiss();
                AppProxy appProxy = AppProxy.instance;
                TelvariaNotifier notifications = AppProxy.InstanceHolder.getInstance2().getNotifications();
                // The tag is cleared before the refresh is called, so any read of it during the
                // refresh already finds null.
                notifications.tag = null;
                NotificationListener notificationListener = notifications.listener;
                if (notificationListener != null) {
                    notificationListener.onRefresh();
                }
                // This path differs from the default only in this final call.
                dashboardFragment.checkLocationAndStart();
                return;
            }
            default: {
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                dialogInterface.dismiss();
                AppProxy appProxy = AppProxy.instance;
                TelvariaNotifier notifications = AppProxy.InstanceHolder.getInstance2().getNotifications();
                notifications.tag = null;
                NotificationListener notificationListener = notifications.listener;
                if (notificationListener != null) {
                    notificationListener.onRefresh();
                }
                // The departure carries the view model's last location as read now, which may be
                // null when none is recorded.
                dashboardFragment.resolve(new JobAction.Departure(dashboardFragment.getViewModel().lastLocation));
                return;
            }
        }
    }
}
