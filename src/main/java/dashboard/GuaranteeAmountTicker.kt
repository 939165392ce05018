/*
 * On each tick, posts a countdown update for a delivery offer's guarantee amount to the UI thread.
 */
package dashboard

import com.telvaria.live.models.job.DeliveryOffer

internal final class GuaranteeAmountTicker(
  private val fragment: DashboardFragment,
  private val offer: DeliveryOffer,
) : Function1<Long, Unit> {
  override fun invoke(long: Long) {
    // guaranteeAmount is read from the offer on every tick, not stored once.
    val guaranteeAmount = offer.guaranteeAmount
    // If the fragment has no activity, the tick is dropped silently.
    fragment.activity?.runOnUiThread(CountdownRunnable(long, fragment, guaranteeAmount))
  }
}
