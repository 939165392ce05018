package app.flow

internal object HelpStateMapper: (NavState.DeleteState) -> NavState
{
    // An item goes to the action state; a pending delete to the parcelable state.
    override fun invoke(state: NavState.DeleteState): NavState = when(state) { is NavState.DeleteState.DeleteItem -> NavState.ActionState(state.value); is NavState.DeleteState.DeletePending -> NavState.ParcelableState(state.value!!); }
}
