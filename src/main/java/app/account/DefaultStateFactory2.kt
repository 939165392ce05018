package app.account

import app.flow.NavState

/**
 * Each call shows the account screen with a new DriverProfileLoader.
 */
fun DefaultStateFactory2() = {
    NavState.AccountScreenState(DriverProfileLoader())
}
