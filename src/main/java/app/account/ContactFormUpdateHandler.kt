package app.account

import app.delivery.offers.ToastHelper
import app.flow.NavState
import com.elvivan.promisekt.Promise
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.account.AccountFlowController
import kotlin.jvm.internal.Lambda

class ContactFormUpdateHandler(val controller: AccountFlowController) :
    Lambda<NavState>(1),
    (Promise<*>) -> NavState {

    /**
     * The promise value is ignored; the success toast is shown first, then the account screen is
     * shown with the updated profile.
     */
    override fun invoke(it: Promise<*>): NavState {
        ToastHelper.showToast(controller, R.string.toast_header, R.string.contact_form_update_success)
        return NavState.ProfileUpdateState
    }
}
