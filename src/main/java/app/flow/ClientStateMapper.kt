package app.flow

import app.webview.FlowResult

class ClientStateMapper(private val store: SignupContext) : (FlowResult) -> CheckoutFlowState.StepHolder {
    /**
     * The result is ignored; only the stored source type picks text or error holder.
     */
    override fun invoke(it: FlowResult): CheckoutFlowState.StepHolder =
        when (store.from) {
            FlowState.StateType.BROADCAST -> CheckoutFlowState.StepHolder.StepText()
            FlowState.StateType.LOAD -> CheckoutFlowState.StepHolder.StepError()
        }
}
