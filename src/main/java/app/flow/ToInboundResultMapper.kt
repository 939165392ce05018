/*
 * Wraps a pending sync's value in a parcelable state, and the !! throws if that value is null.
 */
package app.flow

object ToInboundResultMapper : (NavState.SyncState) -> NavState {
    override fun invoke(arg: NavState.SyncState): NavState {
        return arg.run {
            when (this) {
                is NavState.SyncState.SyncPending -> NavState.ParcelableState(value!!)
            }
        }
    }
}
