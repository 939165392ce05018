package dashboard

import account.AdditionalOfferListener
import android.os.Bundle
import app.delivery.ui.AdditionalOfferDialogFragment
import com.telvaria.live.models.job.AdditionalOffer

/**
 * Shows each add-on order offer that the offer watcher (AppProxy.additionalOrderOfferManager) reports
 * for the driver's job on the dashboard; the driver's answer goes to the flow through
 * [OfferResponseListener].
 */
class AdditionalOfferPresenter(private val fragment: DashboardFragment) : AdditionalOfferListener {
    override fun onAdditionalOffer(offer: AdditionalOffer) {
        // Shown through the fragment's child fragment manager, so not while the fragment is detached.
        if (!fragment.isAdded) return
        val dialog = AdditionalOfferDialogFragment()
        dialog.arguments = Bundle().apply { putParcelable("AdditionalOfferFragmentArgs", offer) }
        dialog.listener = OfferResponseListener(offer, fragment)
        dialog.show(fragment.childFragmentManager, "AdditionalOfferFragment")
    }
}
