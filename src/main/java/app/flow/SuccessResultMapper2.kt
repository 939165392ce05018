package app.flow

import com.elvivan.flowkit.Result

object SuccessResultMapper2 : (RedirectFlowState.RedirectedState) -> RedirectFlowState.CompletedState {
    /**
     * A redirect always completes the flow with a success carrying no value.
     */
    override fun invoke(redirectedState: RedirectFlowState.RedirectedState) =
        when (redirectedState) {
            is RedirectFlowState.RedirectedState.Redirected -> RedirectFlowState.CompletedState(Result.Success(Unit))
        }
}
