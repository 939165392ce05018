package app.account

import app.flow.NavState
import kotlin.jvm.functions.Function0

/**
 * Stateless; each call shows the account screen with a new profile loader.
 */
internal object EmptyStateFactory2 : Function0<NavState> {
    override fun invoke() = NavState.AccountScreenState(DriverProfileLoader())
}
