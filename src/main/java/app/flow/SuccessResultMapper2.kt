/*
 * Maps a finished redirect to a CompletedState holding a successful Unit result, ignoring the
 * redirect's content.
 */
package app.flow

import com.elvivan.flowkit.Result

object SuccessResultMapper2 : (FlowStateModel.RedirectState) -> FlowStateModel.CompletedState {
    override fun invoke(redirectedState: FlowStateModel.RedirectState) =
        when (redirectedState) {
            is FlowStateModel.RedirectState.RedirectedState -> FlowStateModel.CompletedState(Result.Success(Unit))
        }
}
