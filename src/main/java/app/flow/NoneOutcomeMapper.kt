/*
 * Maps a CloseEmpty close state to ClosedState(Unit), and CloseEmpty is the only case matched.
 */
package app.flow

object NoneOutcomeMapper : (NavState.CloseState) -> NavState.ClosedState {
    override fun invoke(closeState: NavState.CloseState): NavState.ClosedState = when (closeState) {
        is NavState.CloseState.CloseEmpty -> NavState.ClosedState(Unit)
    }
}
