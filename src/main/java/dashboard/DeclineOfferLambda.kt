/*
 * Handles the driver picking a decline reason for the current delivery offer. It clears the offer
 * state, restarts the offer timers and half-expands the status sheet. Then, if the offer state
 * read back holds an offer with a type, it resolves a rejected, declined or skipped action by that
 * type, each carrying the last location and the reason's exception key.
 */
package dashboard

import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.delivery.ui.OfferType
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.job.DeclineOfferReason

class DeclineOfferLambda(
    private val owner: DashboardFragment
) : Function1<DeclineOfferReason, Unit> {
    override fun invoke(it: DeclineOfferReason) {
        owner.viewModel.setOfferState(DeliveryOfferState.NoneState)
        owner.startOfferTimers()
        owner.driverStatusSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        val offerHolder = owner.viewModel.offerStateLiveData.value
        // Any state that is not an offer with a type ends the handler after the reset steps.
        if (offerHolder is DeliveryOfferState.OfferWithType) {
            when (offerHolder.offerType) {
                OfferType.MAP_OFFER -> owner.resolve(
                    JobAction.DeliveryOfferRejected(
                        offerHolder.offer,
                        owner.viewModel.lastLocation,
                        it.exceptionKey.orEmpty()
                    )
                )
                OfferType.DTM_OFFER -> owner.resolve(
                    JobAction.DeliveryOfferDeclined(
                        offerHolder.offer,
                        owner.viewModel.lastLocation,
                        it.exceptionKey.orEmpty()
                    )
                )
                OfferType.FUTURE_OFFER -> {
                    // Future offers first cancel the notification tagged with the job id; with no
                    // job id this is skipped, but the skip is still resolved.
                    offerHolder.offer.jobId?.let { jobId ->
                        AppProxy.instance.notifications.cancelByTag(
                            owner.requireContext(),
                            jobId
                        )
                    }
                    owner.resolve(
                        JobAction.DeliveryOfferSkipped(
                            offerHolder.offer,
                            owner.viewModel.lastLocation,
                            it.exceptionKey.orEmpty()
                        )
                    )
                }
            }
        }
    }
}
