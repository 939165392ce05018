package app.account

import app.flow.NavState

/**
 * Each call creates a new DriverProfileLoader inside a pending delete state.
 */
fun DefaultStateFactory2() = {
    NavState.DeleteState.DeletePending(DriverProfileLoader())
}
