package app.account

import app.flow.NavState

/**
 * Each call builds a new pending upload state with a fresh ScreenState.
 */
object DefaultSceneFactory : () -> NavState.UploadState {
    override fun invoke() = NavState.UploadState.UploadPending(ScreenState())
}
