/*
 * Hides the future-order confirm banner, taking it out of the layout, then resets the view model's
 * future-order state.
 */
package dashboard

import android.view.View
import com.telvaria.live.delivery.ConfirmFutureOrderBanner

class HideFutureOrderBannerLambda(private val owner: DashboardFragment) : () -> Unit {
    override fun invoke() {
        owner.binding.confirmFutureOrderBanner.visibility = View.GONE
        owner.viewModel.resetFutureOrderState()
    }
}
