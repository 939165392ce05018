package app.account

import app.flow.NavState

internal object DefaultStateProvider : () -> NavState {
    /**
     * Each call leads back to the account screen with its profile reloaded.
     */
    override fun invoke() = NavState.ProfileReloadState
}
