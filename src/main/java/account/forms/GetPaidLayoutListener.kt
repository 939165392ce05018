package account.forms

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.b_2
import com.telvaria.live.view.account.GetPaidView

class GetPaidLayoutListener(val view: GetPaidView) :j4.u_2.d_2 {
    override fun d(transition: j4.u_2) {
    val set = b_2()
    set.f(view.expandingGetPaidConstraintLayout)

    set.e(view.confirmPayoutView.id, 1)
    set.s(view.confirmPayoutView.id, 0)
    set.connect(view.confirmPayoutView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
    // The height is read from view.confirmPayoutHeight, so the same value is applied each time d
    // runs.
    set.k(view.confirmPayoutView.id).e.d = view.confirmPayoutHeight

    // Animate the confirm payout view, the presenter is notified by the listener
    val changeBounds: j4.u_2 = j4.c_2()
    // The collapse listener is attached before the transition is handed over, so its d, which
    // calls presenter onStart, is wired to this one.
    changeBounds.a(GetPaidCollapseListener(view))
    j4.y_2.a(view.expandingGetPaidConstraintLayout, changeBounds)

    set.b(view.expandingGetPaidConstraintLayout)
    }

    override fun a(transition: j4.u_2) {
    }

    override fun b(transition: j4.u_2) {
    }

    override fun c(transition: j4.u_2) {
    }

    override fun e(transition: j4.u_2) {
    }


}
