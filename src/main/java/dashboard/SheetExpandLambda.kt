/*
 * Redraws a held delivery offer. It clears the offer markers, the map and the offer timers, and
 * collapses the driver status sheet. It then shows the offer route and the offer with a fixed 30L
 * and both flags true.
 */
package dashboard

import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.util.DisplayMetrics
import com.telvaria.live.delivery.DeliveryOfferContainer

class SheetExpandLambda(val fragment: DashboardFragment, val sheetState: DeliveryOfferState) : (Unit) -> Unit {
  override fun invoke(it: Unit) {
    fragment.clearOfferMarkers()
    fragment.googleMap?.clear()

    fragment.stopOfferTimers()
    // Collapse the driver status sheet.
    fragment.driverStatusSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    val displayMetrics: DisplayMetrics = fragment.requireContext().resources.displayMetrics
    // Pixel heights become dp by dividing by display density. The state must be OfferHeld, or the
    // casts throw.
    val dividerHeight = fragment.binding.dividerView.height / displayMetrics.density
    val containerHeight = (fragment.binding.deliveryOfferContainer).height / displayMetrics.density
    fragment.showOfferRoute((sheetState as DeliveryOfferState.OfferHeld).offer, dividerHeight, containerHeight)
    fragment.showDeliveryOffer((sheetState as DeliveryOfferState.OfferHeld).offer, 30L, true, true)
  }
}
