package app.flow

/**
 * StepNone becomes EmptyState; the error and text carry over into ErrorState and MessageState.
 */
val StateToResultMapper: (Any) -> Any = {
    when (val stepHolder = (it as CheckoutFlowState.StepHolder)) {
        is CheckoutFlowState.StepHolder.StepNone -> CheckoutFlowState.EmptyState(Unit)
        is CheckoutFlowState.StepHolder.StepError -> CheckoutFlowState.ErrorState(stepHolder.error)
        is CheckoutFlowState.StepHolder.StepText -> CheckoutFlowState.MessageState(stepHolder.text!!)
    }
}
