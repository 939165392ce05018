/*
 * Re-notifies the fragment's zone loader of its current overlay with false, and does nothing when
 * no overlay is set.
 */
package dashboard

import account.DeliveryZoneLoader

class ReloadOfferLambda(val fragment: DashboardFragment) : () -> Unit {
  override fun invoke() {
    val zoneManager: DeliveryZoneLoader = fragment.zoneManager
    val overlay = zoneManager.overlay
    if (overlay != null) {
      zoneManager.notifyZone(overlay, false)
    }

  }
}
