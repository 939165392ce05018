/*
 * A shown overlay becomes a ParcelableState of its value, throwing if that value is null, and a
 * hidden one becomes a PausedState.
 */
package app.flow

object ProfileActionMapper : Function1<NavState.OverlayState, NavState> {
    override fun invoke(it: NavState.OverlayState): NavState {
        return when (it) {
            is NavState.OverlayState.OverlayShown -> NavState.ParcelableState(it.value!!)
            is NavState.OverlayState.OverlayHidden -> NavState.PausedState(Unit)
        }
    }
}
