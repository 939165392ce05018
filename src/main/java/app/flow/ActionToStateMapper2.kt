package app.flow

/**
 * Maps a SavePending action to a ParcelableState holding its value, which must be non-null or the
 * !! throws.
 */
object ActionToStateMapper2 : (NavState.SaveState) -> NavState {
    override fun invoke(action: NavState.SaveState) =
        when ( action ) {
            is NavState.SaveState.SavePending ->
                NavState.ParcelableState(
                    action.value!!
                )
        }
}
