package app.flow

import com.elvivan.flowkit.Result

/**
 * An object that maps a failure holder value into a result state.
 * Returns a result state with a failure result wrapping the failure.
 */
object FailurePromptMapper : (CheckoutFlowState.FailureHolder) -> CheckoutFlowState.ResultState {
    /**
     * The failure goes out inside Result.Failure instead of being thrown, so the flow still
     * reaches a ResultState.
     */
    override fun invoke(it: CheckoutFlowState.FailureHolder): CheckoutFlowState.ResultState =
            when (it) {
                is CheckoutFlowState.FailureHolder.FailureValue -> CheckoutFlowState.ResultState(
                        Result.Failure(it.failure)
                )
            }
}
