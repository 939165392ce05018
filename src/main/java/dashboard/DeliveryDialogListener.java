/*
 * Dialog button handler that closes the dialog and starts verification on the dashboard for the
 * stored delivery info. The constructor used, told apart only by argument order, fixes which of
 * two null rules applies.
 */
package dashboard;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDialogListener implements DialogInterface.OnClickListener {
    public final IxrerexDeliveryInfo deliveryInfo;
    /**
     * 0 comes from the info-first constructor and 1 from the fragment-first one; no other value is
     * ever set.
     */
    public final int index;
    public final DashboardFragment owner;

    public DeliveryDialogListener(IxrerexDeliveryInfo ixrerexDeliveryInfo, DashboardFragment dashboardFragment) {
        this.index = 0;
        this.deliveryInfo = ixrerexDeliveryInfo;
        this.owner = dashboardFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.index) {
            case 0: {
                IxrerexDeliveryInfo ixrerexDeliveryInfo = this.deliveryInfo;
                DashboardFragment dashboardFragment = this.owner;
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                dialogInterface.dismiss();
                // Null info on this path just leaves the dialog dismissed and starts nothing.
                if (ixrerexDeliveryInfo != null) {
                    dashboardFragment.startIxrerexVerification(ixrerexDeliveryInfo);
                    return;
                }
                return;
            }
            default: {
                DashboardFragment dashboardFragment = this.owner;
                IxrerexDeliveryInfo ixrerexDeliveryInfo = this.deliveryInfo;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // Null info on this path throws before dismiss, so the dialog stays open and
                // verification is not started.
                Intrinsics.checkNotNullParameter(ixrerexDeliveryInfo, "$deliveryInfo");
                dialogInterface.dismiss();
                int sentinel = DashboardFragment.SENTINEL;
                dashboardFragment.startIxrerexVerification(ixrerexDeliveryInfo);
                return;
            }
        }
    }

    /**
     * Used where the info must be present, which selects the checked path.
     */
    public DeliveryDialogListener(DashboardFragment dashboardFragment, IxrerexDeliveryInfo ixrerexDeliveryInfo) {
        this.index = 1;
        this.owner = dashboardFragment;
        this.deliveryInfo = ixrerexDeliveryInfo;
    }
}
