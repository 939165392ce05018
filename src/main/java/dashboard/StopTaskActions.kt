/*
 * Bridges the job card to the dashboard. Each card event becomes a JobAction resolved on the
 * fragment, and most carry the view model's last location, read at call time. Three help events
 * instead open a StopTaskHelpFragment with the fragment as its listener. The ID-check event starts
 * Ixrerex verification, first asking for any missing permissions. The on… handlers only forward to
 * the log… methods, which hold the behaviour.
 */
package dashboard

import com.ixrerex.sdk.IxrerexSDK
import com.telvaria.app.mobile.prod.R
import app.jobcard.JobCardEventSink
import com.telvaria.live.models.batch.JobStop
import pub.devrel.easypermissions.EasyPermissions
import app.batch.stop.StopTaskHelpFragment

internal class StopTaskActions(val fragment: DashboardFragment) : JobCardEventSink {
    override fun flush() {
        fragment.resolve(JobAction.Skip)
    }

    override fun reset() {
        fragment.resolve(JobAction.Idle)
    }

    /**
     * Resolves TaskStarted; it backs the click on a task at the active stop.
     */
    override fun logJobEvent(stopId: String, taskId: String, orderId: String) {
        val location = fragment.viewModel.lastLocation
        fragment.resolve(JobAction.TaskStarted(location, stopId, taskId, orderId))
    }

    /**
     * Resolves TaskFailed; it backs the secondary click on a pending task.
     */
    override fun logErrorEvent(stopId: String, taskId: String, orderId: String) {
        val location = fragment.viewModel.lastLocation
        fragment.resolve(JobAction.TaskFailed(location, stopId, taskId, orderId))
    }

    /**
     * Resolves TaskFinished; it backs the primary click on a pending task.
     */
    override fun logOfferEvent(stopId: String, taskId: String, orderId: String) {
        val location = fragment.viewModel.lastLocation
        fragment.resolve(JobAction.TaskFinished(location, stopId, taskId, orderId))
    }

    /**
     * Resolves StopDeparture, taking stopId before location, the reverse of the task actions'
     * argument order.
     */
    override fun logAction(stopId: String) {
        val location = fragment.viewModel.lastLocation
        fragment.resolve(JobAction.StopDeparture(stopId, location))
    }

    override fun logScreen(stopId: String) {
        val location = fragment.viewModel.lastLocation
        fragment.resolve(JobAction.StopArrival(stopId, location))
    }

    /**
     * The help dialog is built from taskId alone, and stopId and orderId go unused; the two
     * methods below do exactly the same.
     */
    override fun logDeliveryEvent(stopId: String, taskId: String, orderId: String) {
        val dialog = StopTaskHelpFragment.Factory.newInstance(taskId)
        dialog.show(fragment.childFragmentManager, "StopTaskHelpFragment")
        dialog.actionListener = fragment
    }

    override fun logStopEvent(stopId: String, taskId: String, orderId: String) {
        val dialog = StopTaskHelpFragment.Factory.newInstance(taskId)
        dialog.show(fragment.childFragmentManager, "StopTaskHelpFragment")
        dialog.actionListener = fragment
    }

    override fun logNavigationEvent(stopId: String, taskId: String, orderId: String) {
        val dialog = StopTaskHelpFragment.Factory.newInstance(taskId)
        dialog.show(fragment.childFragmentManager, "StopTaskHelpFragment")
        dialog.actionListener = fragment
    }

    override fun logDeliveryEventWithDetails(deliveryId: String, stopId: String, taskId: String, orderId: String) {
        // Stored before the permission check so it is in place on both branches; the else branch
        // reads it back with !!, which holds because it was just set.
        fragment.ixrerexDeliveryInfo = IxrerexDeliveryInfo(deliveryId, stopId, taskId, orderId)
        if (!IxrerexSDK.hasAllRequiredPermissions(fragment.requireContext())) {
            val message = fragment.getString(R.string.ixrerex_permission_rationale)
            // Requests only the permissions the SDK reports missing, under request code 83202;
            // verification does not start on this branch.
            EasyPermissions.requestPermissions(fragment, message, 83202, *IxrerexSDK.getMissingPermissions(fragment.requireContext()))
        } else {
            fragment.startIxrerexVerification(fragment.ixrerexDeliveryInfo!!)
        }
    }

    // The job card's clicks, under the names its views call: arriving at or completing a stop, a
    // task starting at the active stop, a pending task finished (primary) or failed (secondary), and
    // a task of the job that needs the recipient's ID checked.
    override fun onStopArrived(stop: JobStop) = logScreen(stop.id)

    override fun onStopCompleted(stop: JobStop) = logAction(stop.id)

    override fun onStopPrimaryClick(stopId: String) = logScreen(stopId)

    override fun onStopSecondaryClick(stopId: String) = logAction(stopId)

    override fun onActiveStopTaskClick(stopId: String, taskId: String, orderId: String) = logJobEvent(stopId, taskId, orderId)

    override fun onPendingTaskPrimaryClick(stopId: String, taskId: String, orderId: String) = logOfferEvent(stopId, taskId, orderId)

    override fun onPendingTaskSecondaryClick(stopId: String, taskId: String, orderId: String) = logErrorEvent(stopId, taskId, orderId)

    /**
     * The job id becomes the deliveryId of the stored verification info.
     */
    override fun onJobTaskClick(jobId: String, stopId: String, taskId: String, orderId: String) =
        logDeliveryEventWithDetails(jobId, stopId, taskId, orderId)
}
