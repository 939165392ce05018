package app.account

import app.delivery.offers.ToastHelper
import app.flow.NavState
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.account.AccountFlowController

internal class PasswordChangedHandler(
    private val controller: AccountFlowController
) : (Unit) -> NavState {

    /**
     * Records the password-change event, shows a confirmation toast, then moves on with a fresh
     * profile reload; the input is ignored.
     */
    override fun invoke(it: Unit): NavState {
        controller.logger.recordEvent(ReportsProvider)

        ToastHelper.showToast(
            controller,
            R.string.change_password_toast_title,
            R.string.change_password_toast_message
        )

        return NavState.ProfileReloadState
    }
}
