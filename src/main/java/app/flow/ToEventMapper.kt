/*
 * Wraps a pending retry's value in a parcelable state, and the !! throws if that value is null.
 */
package app.flow

object ToEventMapper : (NavState.RetryState) -> NavState {
    override fun invoke(arg: NavState.RetryState): NavState {
        return arg.run {
            when (this) {
                is NavState.RetryState.RetryPending -> NavState.ParcelableState(value!!)
            }
        }
    }
}
