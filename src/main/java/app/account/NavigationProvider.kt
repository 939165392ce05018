/*
 * Maps any Unit input to a CloseEmpty close state carrying Unit.
 */
package app.account

import app.flow.NavState

internal object NavigationProvider : (Unit) -> NavState.CloseState {
    override fun invoke(it: Unit): NavState.CloseState {
        return NavState.CloseState.CloseEmpty(Unit)
    }
}
