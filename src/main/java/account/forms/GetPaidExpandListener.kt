package account.forms

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.b_2
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.account.GetPaidView

/**
 * Only d does work; a, b, c and e are left empty, so no other callback of the transition changes
 * the layout.
 */
class GetPaidExpandListener(val view: GetPaidView) :j4.u_2.d_2 {
    override fun d(transition: j4.u_2) {

    val set = b_2()
    set.f(view.expandingGetPaidConstraintLayout)
    set.s(R.id.getPaidButton, 0)
    set.s(R.id.accountDriverBalanceAvailable, 0)

    // The stub view is lined up with the get paid button
    set.e(R.id.stubView, 1)
    set.connect(R.id.stubView, ConstraintSet.LEFT, R.id.getPaidButton, ConstraintSet.LEFT)

    // fade the buttons and animate the bounds of the stub view
    val fade: j4.u_2 = j4.h_2(1)
    fade.b(R.id.getPaidButton)
    fade.b(R.id.accountDriverBalanceAvailable)
    val bounds: j4.u_2 = j4.c_2()
    bounds.b(R.id.stubView)

    val seq = j4.z_2()
    seq.Q(fade)
    seq.Q(bounds)

    // The stub listener is attached before seq is handed over on the next line, so it is wired for
    // the whole run.
    seq.N(GetPaidStubListener(view))

    j4.y_2.a(view.expandingGetPaidConstraintLayout, seq)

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
