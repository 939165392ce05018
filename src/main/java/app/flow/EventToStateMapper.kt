/*
 * Maps a ConfirmationState to a flow state carrying Unit. Any other input throws
 * ClassCastException.
 */
package app.flow

/**
 * ConfirmingState becomes FinishedState, ConfirmedState becomes SubmittedState, and DismissedState
 * becomes SuspendedState.
 */
val EventToStateMapper: (Any) -> Any = {
    when (val confirmation = (it as FlowStateModel.ConfirmationState)) {
        is FlowStateModel.ConfirmationState.ConfirmingState -> FlowStateModel.FinishedState(Unit)
        is FlowStateModel.ConfirmationState.ConfirmedState -> FlowStateModel.SubmittedState(Unit)
        is FlowStateModel.ConfirmationState.DismissedState -> FlowStateModel.SuspendedState(Unit)
    }
}
