/*
 * Keeps one API error given at construction, and for any DialogResult returns a ContextError
 * wrapping that same error, whatever the dialog result was.
 */
package app.flow

import app.dialogs.DialogResult
import com.telvaria.live.api.errors.TelvariaApiError

class ApiErrorToEventMapper(val error: TelvariaApiError) : (DialogResult) -> CheckoutFlowState.ContextHolder.ContextError {
    override fun invoke(it: DialogResult): CheckoutFlowState.ContextHolder.ContextError {
        return CheckoutFlowState.ContextHolder.ContextError(error)
    }
}
