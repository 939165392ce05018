/*
 * Moves onboarding on to the debit form. It scrolls to the card view's own scroll offsets, shows
 * the end pagination image, hides the vehicle form and shows the debit form.
 */
package app.account

import android.view.View
import com.telvaria.app.mobile.prod.R

class OnBoardingScrollAction(private val bindingHolder: OnBoardingAccountFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Throws if the binding is null when this runs.
        bindingHolder.binding!!.apply {
            scrollView.smoothScrollTo(cardView.scrollX, cardView.scrollY)
            paginationImageView.setImageResource(R.drawable.on_boarding_pagination_end)
            accountVehicleForm.visibility = View.GONE
            accountDebitForm.visibility = View.VISIBLE
        }
    }
}
