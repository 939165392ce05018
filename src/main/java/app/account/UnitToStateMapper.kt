package app.account

import app.flow.NavState

internal object UnitToStateMapper : (Unit) -> NavState {
    /**
     * Input is ignored, and each call leads back to the account screen, reloaded.
     */
    override fun invoke(input: Unit) = NavState.ProfileReloadState
}
