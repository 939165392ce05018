/*
 * Transition listener that starts the get-paid view's presenter once a transition ends, while its
 * other callbacks do nothing.
 */
package account.forms

import com.telvaria.live.view.account.GetPaidView
import androidx.transition.Transition

class GetPaidCollapseListener(val view: GetPaidView) :Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        // With a null presenter the call is skipped.
        view.presenter?.onStart()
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
