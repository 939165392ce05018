/*
 * Same as SuccessResultFactory: each call produces a fresh CloseEmpty state.
 */
package app.account

import app.flow.NavState

fun UnitSuccessFactory() = {
    NavState.CloseState.CloseEmpty(Unit)
}
