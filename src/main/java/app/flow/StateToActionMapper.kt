/*
 * Turns a dispatch result into a parcelable nav state carrying its value, and an idle dispatch
 * into a finished state holding Unit.
 */
package app.flow

object StateToActionMapper: (NavState.DispatchState) -> NavState
{
    override fun invoke(
        dispatch: NavState.DispatchState
    ): NavState {

        return when (dispatch)
        {
            is NavState.DispatchState.DispatchResult -> NavState.ParcelableState(dispatch.value)
            is NavState.DispatchState.DispatchIdle -> NavState.FinishedState(Unit)
        }
    }
}
