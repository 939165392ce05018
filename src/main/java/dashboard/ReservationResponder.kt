/*
 * Handles a queued offer's expiry callbacks through the events API: cancel declines the
 * reservation, and add route accepts it. Both build the same payload from the current driver id,
 * the offer's job id and the held location. Both show loading first and route failures to
 * ErrorRecoveryHandler. A null job id skips the call and shows only a generic error dialog.
 */
package dashboard

import android.location.Location
import app.delivery.ui.QueuedOfferExpiryListener
import com.elvivan.promisekt.asVoid
import com.elvivan.promisekt.ensure
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.telvaria.live.api.endpoints.interfaces.EventPayload
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.app.AppProxy
import util.currentDriverId

class ReservationResponder(private val fragment: DashboardFragment, private val state: DashboardViewState, private val location: Location?) : QueuedOfferExpiryListener {

    /**
     * Requires state to be DeliveryOfferState.OfferCompleted, since any other state makes the cast
     * throw.
     */
    override fun onCancelled() {
        (state as DeliveryOfferState.OfferCompleted).offer.jobId?.let { jobId ->
            val request = EventPayload(fragment.requireContext().currentDriverId(), jobId, null, location)
            fragment.showLoading()
            // A failed decline is turned into an error dialog, and the refresh in ensure runs
            // whether the call succeeds or fails.
            AppProxy.instance.buildApiManager().eventsApi.declineReservation(request).map { DeclineResultHandler(fragment)(it) }.recover { ErrorRecoveryHandler(fragment)(it) }.ensure { ShowRefreshLambda(fragment)() }
        } ?: run {
            fragment.showErrorDialog(TelvariaApiError.Generic(), null).asVoid()
        }
    }

    /**
     * Has the same precondition as onCancelled: state must be OfferCompleted.
     */
    override fun onAddRoute() {
        (state as DeliveryOfferState.OfferCompleted).offer.jobId?.let { jobId ->
            val request = EventPayload(fragment.requireContext().currentDriverId(), jobId, null, location)
            fragment.showLoading()
            // SaveOfferLambda gets the response together with the job id. ReloadAction runs in
            // ensure after success or failure, where the decline path uses ShowRefreshLambda
            // instead.
            AppProxy.instance.buildApiManager().eventsApi.acceptReservation(request).map { SaveOfferLambda(fragment, jobId)(it) }.recover { ErrorRecoveryHandler(fragment)(it) }.ensure { ReloadAction(fragment)() }
        } ?: run {
            fragment.showErrorDialog(TelvariaApiError.Generic(), null).asVoid()
        }
    }
}
