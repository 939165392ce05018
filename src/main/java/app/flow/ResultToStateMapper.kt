package app.flow

/**
 * Links become link states, text becomes parcelable states, and an empty share becomes a loading
 * state with Unit.
 */
object ResultToStateMapper : (NavState.ShareState) -> NavState {
    override fun invoke(action: NavState.ShareState) =
        when ( action ) {
            is NavState.ShareState.ShareLink ->
                NavState.LinkState(
                    action.value
                )
            is NavState.ShareState.ShareText ->
                NavState.ParcelableState(
                    action.value
                )
            is NavState.ShareState.ShareEmpty ->
                NavState.LoadingState(
                    Unit
                )
        }
}
