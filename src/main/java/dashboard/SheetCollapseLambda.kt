/*
 * Redraws a timestamped delivery offer. It clears the offer markers, the map and the offer timers,
 * and collapses the driver status sheet. It then shows the offer route and the offer with its own
 * timestamp and both flags false.
 */
package dashboard

import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.util.DisplayMetrics
import com.telvaria.live.delivery.DeliveryOfferContainer

class SheetCollapseLambda(val fragment: DashboardFragment, val sheetState: DeliveryOfferState) : (Unit) -> Unit {
  override fun invoke(it: Unit) {
    fragment.clearOfferMarkers()
    fragment.googleMap?.clear()

    fragment.stopOfferTimers()
    // Collapse the driver status sheet.
    fragment.driverStatusSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    val displayMetrics: DisplayMetrics = fragment.requireContext().resources.displayMetrics
    // Heights go from pixels to dp by dividing by display density, so 300 px at density 2 gives
    // 150. The state must be an OfferWithTimestamp, or the cast throws.
    val dividerHeight = fragment.binding.dividerView.height / displayMetrics.density
    val containerHeight = (fragment.binding.deliveryOfferContainer).height / displayMetrics.density
    fragment.showOfferRoute((sheetState as DeliveryOfferState.OfferWithTimestamp).offer, dividerHeight, containerHeight)
    val offerState = sheetState as DeliveryOfferState.OfferWithTimestamp
    fragment.showDeliveryOffer(offerState.offer, offerState.timestamp, false, false)
  }
}
