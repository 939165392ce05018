/*
 * Chooses the next checkout step from store.from and ignores the FlowResult itself: 2 gives
 * StepText, 1 gives StepError, and any other value throws NoWhenBranchMatchedException.
 */
package app.flow

import app.webview.FlowResult

class ClientStateMapper(private val store: SignupContext) : (FlowResult) -> CheckoutFlowState.StepHolder {
    override fun invoke(it: FlowResult): CheckoutFlowState.StepHolder =
        when (store.from) {
            2 -> CheckoutFlowState.StepHolder.StepText()
            1 -> CheckoutFlowState.StepHolder.StepError()
            else -> throw NoWhenBranchMatchedException()
        }
}
