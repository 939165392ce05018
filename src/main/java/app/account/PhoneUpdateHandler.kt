package app.account

import app.delivery.offers.showToast
import app.flow.MultifactorContext
import app.flow.NavState
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.account.AccountFlowController
import kotlin.jvm.functions.Function1

internal class PhoneUpdateHandler(
    private val controller: AccountFlowController, private val phoneForm: MultifactorContext
) : Function1<Unit, NavState> {
    override fun invoke(value: Unit): NavState {
        // Records the phone number change event before choosing the next state.
        controller.logger.recordEvent(InitialStateFactory)

        // With no email the update is done: toast success and load the profile; otherwise the
        // email of this context is saved next.
        return if (phoneForm.email.isNullOrEmpty()) {
            controller.showToast(R.string.toast_header, R.string.contact_form_phone_number_update_success)
            NavState.AccountScreenState(DriverProfileLoader(phoneForm))
        } else NavState.UpdateEmailState(phoneForm)
    }
}
