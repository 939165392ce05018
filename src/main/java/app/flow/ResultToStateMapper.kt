package app.flow

/**
 * A link carries a promise source and becomes a parcelable state, text carries a debit card
 * context and becomes a link state, and an empty share becomes a loading state with Unit.
 */
object ResultToStateMapper : (NavState.ShareState) -> NavState {
    override fun invoke(action: NavState.ShareState) =
        when ( action ) {
            is NavState.ShareState.ShareLink ->
                NavState.ParcelableState(
                    action.value!!
                )
            is NavState.ShareState.ShareText ->
                NavState.LinkState(
                    action.value!!
                )
            is NavState.ShareState.ShareEmpty ->
                NavState.LoadingState(
                    Unit
                )
        }
}
