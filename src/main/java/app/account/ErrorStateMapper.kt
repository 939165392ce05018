/*
 * Turns a dialog result into a download item state whose context copies the stored email, phone
 * and code and carries the stored error as err.
 */
package app.account

import app.dialogs.DialogResult
import app.flow.MultifactorContext
import app.flow.NavState

internal class ErrorStateMapper(
    private val state: MultifactorContext, private val error: Throwable
) : (DialogResult) -> NavState.DownloadState {
    /**
     * Inside error.let, the name it refers to the error, which shadows the dialog result
     * parameter.
     */
    override fun invoke(it: DialogResult) = error.let { MultifactorContext(email = state.email, phone = state.phone, otp = state.otp, err = it) }
        .let(NavState.DownloadState::DownloadItem)
}
