package app.account

import app.flow.NavState
import kotlin.jvm.functions.Function0

/**
 * Produces a share text state with a new profile loader per call.
 */
internal object DefaultStateFactory3 : Function0<NavState.ShareState> {
    override fun invoke() = NavState.ShareState.ShareText(
        DriverProfileLoader()
    )
}
