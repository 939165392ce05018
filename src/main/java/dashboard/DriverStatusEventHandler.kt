/*
 * Maps each delivery offer state to dashboard UI changes, acting only through the fragment's
 * helpers, bottom sheets, view model and binding. For the two offer-bearing states, it dismisses
 * any shown offer first and shows the new offer only after that dismissal's promise completes. A
 * completed offer opens a queued-offer dialog. Idle and cancelled states put the driver status
 * sheet back to half-expanded and re-allow user interaction. A typed offer switches to the
 * reject-reasons view.
 */
package dashboard

import android.os.Bundle
import android.view.View
import app.delivery.ui.QueuedOfferDialogFragment
import com.elvivan.promisekt.catch
import app.ui.applyVisibility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elvivan.logging.LoggerLevel
import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.logging.analytics.firebase.recordScreen
import com.elvivan.logging.asLoggerMessage
import com.elvivan.promisekt.done
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController

// Reacts to delivery offer state changes on the dashboard
class DriverStatusEventHandler(private val fragment: DashboardFragment) : Function1<DeliveryOfferState, Unit> {

    override fun invoke(deliveryOfferState: DeliveryOfferState) {
        when (deliveryOfferState) {
            is DeliveryOfferState.OfferWithTimestamp -> {
                fragment.showDriverStatus()
                fragment.hideConfirmFutureOffer()
                // The timed offer is shown only after the current offer's dismissal resolves; if
                // the dismissal fails, the error is caught and ignored and no offer is shown.
                fragment.dismissDeliveryOffer(fullyShown = true)
                    .done { _ -> fragment.showTimedDeliveryOfferIfNeeded(deliveryOfferState) }
                    .catch { }
            }

            is DeliveryOfferState.OfferHeld -> {
                fragment.showDriverStatus()
                // Same dismiss-then-show ordering as above, but the confirm-future-offer sheet is
                // not hidden here.
                fragment.dismissDeliveryOffer(fullyShown = true)
                    .done { _ -> fragment.showDeliveryOfferIfNeeded(deliveryOfferState) }
                    .catch { }
            }

            is DeliveryOfferState.OfferCompleted -> {
                fragment.showDriverStatus()
                val logger = fragment.logger
                val message = "ShowQueuedDeliveryOffer: ${deliveryOfferState.offer}"
                val level = LoggerLevel.Trace
                // Logs only when the configured level is at or below Trace.
                if (logger.logLevel <= level) {
                    logger.handler.log(level, message.asLoggerMessage(), null, null, null, null, null)
                }
                // Skips the dialog when the fragment is detached, since its activity and child
                // fragment manager are used below.
                if (fragment.isAdded) {
                    val activeJob = AppProxy.instance.deliveryManager.activeJob
                    // No dialog when the queued offer belongs to the job that is already active;
                    // with no active job, the offer's job id is compared against null.
                    if (activeJob?.id != deliveryOfferState.offer.jobId) {
                        // Falls back to the view model's last location when the activity is not a
                        // DashboardFlowController or has no fix.
                        val location = (fragment.activity as? DashboardFlowController)?.locationService?.lastLocation ?: fragment.viewModel.lastLocation
                        val dialog = QueuedOfferDialogFragment()
                        val bundle = Bundle()
                        // The offer reaches the dialog as a parcelable argument under this key,
                        // while the responder receives the state and location for handling the
                        // reply.
                        bundle.putParcelable("QueuedOfferFragmentArgs", deliveryOfferState.offer)
                        dialog.arguments = bundle
                        dialog.listener = ReservationResponder(fragment, deliveryOfferState, location)
                        dialog.show(fragment.childFragmentManager, "QueuedOfferFragment")
                    }
                }
            }

            DeliveryOfferState.IdleState -> {
                val logger = fragment.logger
                val level = LoggerLevel.Trace
                if (logger.logLevel <= level) {
                    logger.handler.log(level, "DeliveryOfferTimeout".asLoggerMessage(), null, null, null, null, null)
                }
                // Recorded as an ignored delivery before the map, offer timers and driver status
                // sheet are reset to their starting state.
                fragment.logger.recordEvent(DeliveryIgnoredEventFactory)
                fragment.cancelMapOfferCountdown()
                fragment.dismissDeliveryOffer(fullyShown = true)
                fragment.hideConfirmFutureOffer()
                fragment.resetMapToInitialState2()
                fragment.startOfferTimers()
                fragment.driverStatusSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                fragment.viewModel.allowDashboardUserInteraction()
                fragment.viewModel.rotateBanner()
            }

            DeliveryOfferState.DismissedState -> {
                // do nothing
            }

            // Unlike the idle case, nothing is recorded, and the map and offer timers are left as
            // they are.
            DeliveryOfferState.CancelledState -> {
                fragment.cancelMapOfferCountdown()
                fragment.dismissDeliveryOffer(fullyShown = true)
                fragment.showDriverStatus()
                fragment.hideConfirmFutureOffer()
                fragment.driverStatusSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                fragment.viewModel.allowDashboardUserInteraction()
                fragment.viewModel.rotateBanner()
            }

            is DeliveryOfferState.OfferWithType -> {
                fragment.cancelMapOfferCountdown()
                // Dismissed with fullyShown false, and the driver status container is hidden with
                // INVISIBLE, so it keeps its layout space.
                fragment.dismissDeliveryOffer(fullyShown = false)
                fragment.hideConfirmFutureOffer()
                fragment.activity?.let { fragment.logger.recordScreen("Delivery Offer Reject Reasons", it.localClassName) }
                fragment.driverStatusSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                fragment.binding.driverStatusContainer.visibility = View.INVISIBLE
                fragment.binding.deliveryOfferReasonsContainer.applyVisibility(false)
            }

            // Collapses the driver status sheet while fully expanding the confirm-future-offer
            // sheet.
            DeliveryOfferState.NoneState -> {
                fragment.dismissDeliveryOffer(fullyShown = false)
                fragment.showDriverStatus()
                fragment.driverStatusSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                fragment.confirmFutureOfferBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
