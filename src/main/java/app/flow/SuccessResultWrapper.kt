/*
 * Wraps the enabled flag of a ToggleValue as Result.Success in a checkout ResultState, and since
 * ToggleValue is the only case matched, no failure is produced.
 */
package app.flow

import com.elvivan.flowkit.Result

object SuccessResultWrapper : (CheckoutFlowState.ToggleHolder) -> CheckoutFlowState.ResultState {
    override fun invoke(toggleHolder: CheckoutFlowState.ToggleHolder): CheckoutFlowState.ResultState = when (toggleHolder) {
        is CheckoutFlowState.ToggleHolder.ToggleValue -> CheckoutFlowState.ResultState(Result.Success(toggleHolder.enabled))
    }
}
