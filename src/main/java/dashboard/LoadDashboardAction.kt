/*
 * Forwards the stop, task and order ids to the fragment's stop-order handler, passing an
 * unverified recipient built with 1.
 */
package dashboard

import app.flow.RecipientVerification

internal class LoadDashboardAction(private val fragment: DashboardFragment, private val args: IxrerexDeliveryInfo) :
    () -> Unit {

    override fun invoke() =
        fragment.onStopOrderAction(args.stopid, args.taskId, args.orderId, RecipientVerification.UnverifiedRecipient(1))
}
