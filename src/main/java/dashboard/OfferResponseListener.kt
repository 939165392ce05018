/*
 * Reacts to the driver's choice on an additional offer. Both paths store the offer id in shared
 * preferences under KEY_LAST_HANDLED_ADDITIONAL_OFFER, then resolve a job action on the fragment.
 * Cancelling leads to the offer details, and adding the route leads to acceptance. Each action
 * carries the view model's last known location.
 */
package dashboard

import com.telvaria.live.app.AppProxy.InstanceHolder
import com.telvaria.live.models.job.AdditionalOffer
import app.delivery.ui.AdditionalOfferListener
import common.AppUtils as PreferenceUtils

internal final class OfferResponseListener(
  private val offer: AdditionalOffer,
  private val fragment: DashboardFragment,
) : AdditionalOfferListener {
  override fun onCancelled() {
    val app = InstanceHolder.getInstance()
    val preferences = app.preferences
    val offerId = offer.id
    // The offer id is written before resolve is called, so the id is already stored by the time
    // the action runs.
    PreferenceUtils.putString(preferences.sharedPreferences, "KEY_LAST_HANDLED_ADDITIONAL_OFFER", offerId)
    // Cancelling does not reject the offer. It resolves AdditionalOfferDetails for the same offer.
    fragment.resolve(JobAction.AdditionalOfferDetails(offer, fragment.viewModel.lastLocation))
  }

  override fun onAddRoute() {
    val app = InstanceHolder.getInstance()
    val preferences = app.preferences
    val offerId = offer.id
    // This write is the same as in onCancelled, so whichever path runs, the last handled id is
    // this offer's.
    PreferenceUtils.putString(preferences.sharedPreferences, "KEY_LAST_HANDLED_ADDITIONAL_OFFER", offerId)
    fragment.resolve(JobAction.AdditionalOfferAccepted(offer, fragment.viewModel.lastLocation))
  }
}
