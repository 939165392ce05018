package app.flow

object WrappedValueMapper : (NavState.CopyState) -> NavState.ParcelableState {
    /**
     * Single case with no else, so a new CopyState subtype breaks compilation here.
     */
    override fun invoke(copyState: NavState.CopyState): NavState.ParcelableState = when (copyState) {
        is NavState.CopyState.CopyPending -> NavState.ParcelableState(copyState.value)
    }
}
