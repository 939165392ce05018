package account.forms

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.b_2
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.account.GetPaidView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

/**
 * Only onTransitionEnd does work; the other four callbacks are left empty, so no other callback of the transition changes
 * the layout.
 */
class GetPaidExpandListener(val view: GetPaidView) :Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {

    val set = b_2()
    set.f(view.expandingGetPaidConstraintLayout)
    set.s(R.id.getPaidButton, 0)
    set.s(R.id.accountDriverBalanceAvailable, 0)

    // The stub view is lined up with the get paid button
    set.e(R.id.stubView, 1)
    set.connect(R.id.stubView, ConstraintSet.LEFT, R.id.getPaidButton, ConstraintSet.LEFT)

    // fade the buttons and animate the bounds of the stub view
    val fade: Transition = Fade(1)
    fade.addTarget(R.id.getPaidButton)
    fade.addTarget(R.id.accountDriverBalanceAvailable)
    val bounds: Transition = ChangeBounds()
    bounds.addTarget(R.id.stubView)

    val seq = TransitionSet()
    seq.addTransition(fade)
    seq.addTransition(bounds)

    // The stub listener is attached before seq is handed over on the next line, so it is wired for
    // the whole run.
    seq.addListener(GetPaidStubListener(view))

    TransitionManager.beginDelayedTransition(view.expandingGetPaidConstraintLayout, seq)

    set.b(view.expandingGetPaidConstraintLayout)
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
