/*
 * Ignores its input and returns an account screen state with a default DriverProfileLoader.
 */
package app.account

import app.flow.NavState

object InitialProfileMapper : (Any) -> NavState {
    override fun invoke(p1: Any): NavState {
        return NavState.AccountScreenState(DriverProfileLoader())
    }
}
