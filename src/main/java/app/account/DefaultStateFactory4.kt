package app.account

import app.flow.NavState

/**
 * Each call returns a new pending upload state with a fresh ScreenState.
 */
object DefaultStateFactory4 : () -> NavState.UploadState {
    override fun invoke() = NavState.UploadState.UploadPending(ScreenState())
}
