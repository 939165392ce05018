/*
 * Transition listener that makes the stub view visible once a transition finishes, and
 * GetPaidExpandListener attaches it to the fade-and-bounds set that lines the stub up with the get
 * paid button.
 */
package account.forms

import app.delivery.offers.ToastHelper
import com.telvaria.live.view.account.GetPaidView
import androidx.transition.Transition

class GetPaidStubListener(val view: GetPaidView) :Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        ToastHelper.setVisible(view.stubView, true)
    }

    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }


}
