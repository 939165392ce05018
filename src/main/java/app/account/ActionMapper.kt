/*
 * Turns each AccountChange into the NavState the account flow moves to next. Because the when has
 * no else branch, any new AccountChange subtype must be mapped here before the code compiles.
 * Contact changes open code entry with the new email and phone. An email change opens password
 * change with only the email set. Cancelling or resending hand the shared loader to the logout or
 * deletion state.
 */
package app.account

import app.flow.AsyncLoader
import app.flow.ChangePasswordContext
import app.flow.MultifactorContext
import app.flow.NavState
import com.telvaria.live.app.AppProxy
import com.telvaria.live.api.utils.weekRange
import java.time.LocalDate

internal class ActionMapper(private val store: AsyncLoader) : (AccountChange) -> NavState {
    override fun invoke(input: AccountChange) = when(input) {
        is AccountChange.PhoneChange -> NavState.RequestCodeState(MultifactorContext(email = null, phone = input.newPhone))
        is AccountChange.EmailChange -> NavState.ChangePasswordState(ChangePasswordContext(input.email, "", "", "", null))
        is AccountChange.EmailPhoneChange -> NavState.RequestCodeState(MultifactorContext(email = input.newEmail, phone = input.newPhone))
        is AccountChange.Verified -> {
            // Runs before the help flow is returned, so the help flow sees the updated state.
            AppProxy.instance.configuration.updateState(2)
            NavState.AccountHelpState
        }
        is AccountChange.Cancelled -> NavState.LogoutState(store)
        is AccountChange.Resend -> NavState.DeleteAccountState(store)
        is AccountChange.Logout -> {
            // The range is built from today's date by weekRange, whose first and second values
            // become the range's bounds.
            LocalDate.now().weekRange(0L).let {
                NavState.EarningsState(EarningsRange(it.first, it.second))
            }
        }
        AccountChange.Back -> NavState.InfoState
    }
}
