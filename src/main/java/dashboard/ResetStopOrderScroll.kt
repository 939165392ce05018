/*
 * Jumps the stop order card's nested scroller back to the top, with no animation.
 */
package dashboard

import com.telvaria.live.view.job.StopOrderCard

internal final class ResetStopOrderScroll(private val card: StopOrderCard) : () -> Unit {
  override fun invoke() {
    card.nestedScroller.scrollY = 0
  }
}
