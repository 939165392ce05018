package account.forms

import com.telvaria.live.view.account.GetPaidView

class GetPaidCollapseListener(val view: GetPaidView) :j4.u_2.d_2 {
    override fun d(transition: j4.u_2) {
        // When presenter is null, onStart is skipped and nothing else happens.
        view.presenter?.onStart()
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
