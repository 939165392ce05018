package app.account

import app.flow.NavState
import kotlin.jvm.functions.Function0

/**
 * Shows the account screen with a new profile loader per call.
 */
internal object DefaultStateFactory3 : Function0<NavState> {
    override fun invoke() = NavState.AccountScreenState(
        DriverProfileLoader()
    )
}
