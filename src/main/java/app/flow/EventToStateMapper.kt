package app.flow

/**
 * Confirming becomes Finished, Confirmed becomes Submitted, Dismissed becomes Suspended; other
 * input throws ClassCastException.
 */
val EventToStateMapper: (Any) -> Any = {
    when (val confirmation = (it as ProfileState.ConfirmationState)) {
        is ProfileState.ConfirmationState.ConfirmingState -> ProfileState.FinishedState(Unit)
        is ProfileState.ConfirmationState.ConfirmedState -> ProfileState.SubmittedState(Unit)
        is ProfileState.ConfirmationState.DismissedState -> ProfileState.SuspendedState(Unit)
    }
}
