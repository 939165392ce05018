package app.account

import app.flow.NavState
import kotlin.jvm.functions.Function0

/**
 * Stateless; each call yields a share state with a new profile loader.
 */
internal object EmptyStateFactory2 : Function0<NavState.ShareState> {
    override fun invoke() = NavState.ShareState.ShareText(DriverProfileLoader())
}
