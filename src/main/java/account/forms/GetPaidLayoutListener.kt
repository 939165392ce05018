package account.forms

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.b_2
import com.telvaria.live.view.account.GetPaidView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager

class GetPaidLayoutListener(val view: GetPaidView) :Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
    val set = b_2()
    set.f(view.expandingGetPaidConstraintLayout)

    set.e(view.confirmPayoutView.id, 1)
    set.s(view.confirmPayoutView.id, 0)
    set.connect(view.confirmPayoutView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
    // The height is read from view.confirmPayoutHeight, so the same value is applied each time onTransitionEnd
    // runs.
    set.k(view.confirmPayoutView.id).e.d = view.confirmPayoutHeight

    // Animate the confirm payout view, the presenter is notified by the listener
    val changeBounds: Transition = ChangeBounds()
    // The collapse listener is attached before the transition is handed over, so its onTransitionEnd, which
    // calls presenter onStart, is wired to this one.
    changeBounds.addListener(GetPaidCollapseListener(view))
    TransitionManager.beginDelayedTransition(view.expandingGetPaidConstraintLayout, changeBounds)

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
