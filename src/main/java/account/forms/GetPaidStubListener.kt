package account.forms

import app.delivery.offers.ToastHelper
import com.telvaria.live.view.account.GetPaidView

class GetPaidStubListener(val view: GetPaidView) :j4.u_2.d_2 {
    override fun d(transition: j4.u_2) {
        // The stub view is only made visible here, through the sequence built in
        // GetPaidExpandListener.
        ToastHelper.setVisible(view.stubView, true)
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
