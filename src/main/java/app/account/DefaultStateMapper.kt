package app.account

import app.dialogs.DialogResult
import app.flow.NavState

/**
 * The dialog result is ignored; every outcome becomes a fresh pending upload.
 */
object DefaultStateMapper : (DialogResult) -> NavState.UploadState {
    override fun invoke(p1: DialogResult) = NavState.UploadState.UploadPending(ScreenState())
}
