package forms

import android.view.View
import com.telvaria.live.view.account.GetPaidView

/**
 * The buttons of the get paid view, told to its getPaidViewListener: 0 is the get paid button, 1
 * the confirm button of the payout.
 */
class GetPaidClickListener(private val view: GetPaidView, private val button: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (button) {
            0 -> view.getPaidViewListener?.onGetPaidClicked()
            else -> view.getPaidViewListener?.onPayoutConfirmed()
        }
    }
}
