package app.flow

import com.elvivan.flowkit.Result

/**
 * An object that maps a boolean value into a result state.
 * Returns a result state with a successful result wrapping the boolean.
 */
object BooleanPromptMapper : (Boolean) -> CheckoutFlowState.ResultState {
    /**
     * Both true and false are wrapped as success; no Failure comes from here.
     */
    override fun invoke(it: Boolean): CheckoutFlowState.ResultState = CheckoutFlowState.ResultState(Result.Success(it))
}
