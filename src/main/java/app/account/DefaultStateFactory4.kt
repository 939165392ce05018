package app.account

import app.flow.NavState

/**
 * Each call leads back to the account screen with its profile reloaded.
 */
object DefaultStateFactory4 : () -> NavState {
    override fun invoke() = NavState.ProfileReloadState
}
