/*
 * Maps MovePending to LoaderState and MoveItem to ParcelableState, forcing each value non-null
 * with !!, so a null value throws.
 */
package app.flow

object ActionToSignalMapper : (NavState.MoveState) -> NavState {
    override fun invoke(it: NavState.MoveState): NavState {
        return when (it) {
            is NavState.MoveState.MovePending -> NavState.LoaderState(it.value!!)
            is NavState.MoveState.MoveItem -> NavState.ParcelableState(it.value!!)
        }
    }
}
