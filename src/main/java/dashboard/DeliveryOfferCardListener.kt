package dashboard

import androidx.lifecycle.lifecycleScope
import app.delivery.ui.DeliveryOfferListener
import app.delivery.ui.OfferType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvaria.live.models.job.DeliveryOffer
import kotlinx.coroutines.launch

/**
 * The offer card's and the confirm-future-offer card's choices (DeliveryOfferContainer.listener,
 * ConfirmFutureOfferCard.offerListener), as the dashboard's job actions.
 */
class DeliveryOfferCardListener(private val fragment: DashboardFragment) : DeliveryOfferListener {

    /** Declining: the offer, with its type, goes to the decline reasons. */
    override fun onOfferClicked(offer: DeliveryOffer, offerType: OfferType) {
        fragment.viewModel.setOfferState(DeliveryOfferState.OfferWithType(offer, offerType))
        // The reasons of the offer's kind: a scheduled or start-now offer's, else a plain offer's.
        fragment.lifecycleScope.launch { UpdateDeclineReasonsJob(offer.isFutureOrder, offer.isStartNowOrder, fragment.viewModel)(this) }
    }

    /** A scheduled offer is confirmed or declined on its own card. */
    override fun onFutureOrderSelected(offer: DeliveryOffer) {
        fragment.binding.confirmFutureOfferCard.showOffer(offer)
        fragment.confirmFutureOfferBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** A scheduled offer is accepted as a future order; any other is taken now. */
    override fun onOfferAccepted(offer: DeliveryOffer, selected: Boolean, doStartNow: Boolean) {
        val location = fragment.viewModel.lastLocation
        fragment.dismissDeliveryOffer(fullyShown = false)
        fragment.hideConfirmFutureOffer()
        // The accepted offer's state is put away, so that a dashboard shown later (the job's next screens, its end) does not show it
        // again; ResetStatusLambda would also drop a re-confirmation that still waits for the driver.
        fragment.viewModel.setOfferState(DeliveryOfferState.DismissedState)
        fragment.resolve(
            if (offer.isFutureOrder) JobAction.DeliveryOfferDetails(offer, location)
            else JobAction.DeliveryOfferAccepted(offer, location, selected, doStartNow)
        )
    }
}
