/*
 * Unwraps a pending refresh state's value into a ParcelableState. A null value throws
 * NullPointerException at the !!.
 */
package app.flow

object FailureMapper : (NavState.RefreshState) -> NavState.ParcelableState {
    override fun invoke(it: NavState.RefreshState): NavState.ParcelableState {
        return when (it) {
            is NavState.RefreshState.RefreshPending -> {
                NavState.ParcelableState(
                    it.value!!
                )
            }

        }
    }

}
