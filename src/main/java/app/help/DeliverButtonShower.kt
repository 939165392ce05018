package app.help

import android.view.View

/** Once the proof photo is shown, offers the deliver button of the not-present view. */
class DeliverButtonShower(private val view: CustomerNotPresentView) : () -> Unit {
    override fun invoke() {
        view.deliverButton.visibility = View.VISIBLE
        view.deliverButton.isEnabled = true
    }
}
