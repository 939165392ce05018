package app.account

import app.flow.NavState

/**
 * Each call leads back to the account screen with its profile reloaded.
 */
internal object DefaultStateProvider2 : () -> NavState {
    override fun invoke(): NavState {
        return NavState.ProfileReloadState
    }
}
