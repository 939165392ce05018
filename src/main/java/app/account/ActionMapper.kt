package app.account

import app.flow.AsyncLoader
import app.flow.ChangePasswordContext
import app.flow.MultifactorContext
import app.flow.NavState
import com.telvaria.live.app.AppProxy
import com.telvaria.live.api.utils.weekRange
import java.time.LocalDate

/**
 * Maps each account change to a navigation state. Verified also updates app configuration, and
 * Logout depends on today's date.
 */
internal class ActionMapper(private val store: AsyncLoader) : (AccountChange) -> NavState.NavigationState {
    override fun invoke(input: AccountChange) = when(input) {
        is AccountChange.PhoneChange -> NavState.NavigationState.NavSwap(MultifactorContext(email = null, phone = input.phone))
        is AccountChange.EmailChange -> NavState.NavigationState.NavFocus(ChangePasswordContext(input.email, "", "", "", null))
        is AccountChange.EmailPhoneChange -> NavState.NavigationState.NavSwap(MultifactorContext(email = input.email, phone = input.phone))
        is AccountChange.Verified -> {
            // Runs before the reset is returned, so the reset sees the updated state.
            AppProxy.instance.configuration.updateState(2)
            NavState.NavigationState.NavReset(Unit)
        }
        is AccountChange.Cancelled -> NavState.NavigationState.NavPush(store)
        is AccountChange.Resend -> NavState.NavigationState.NavPop(store)
        is AccountChange.Logout -> {
            // weekRange(0L) yields a pair whose first and second become the range bounds.
            LocalDate.now().weekRange(0L).let {
                NavState.NavigationState.NavReplace(EarningsRange(it.first, it.second))
            }
        }
        AccountChange.Back -> NavState.NavigationState.NavEmpty(Unit)
    }
}
