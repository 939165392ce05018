/*
 * Turns CopyPending, the only copy state matched, into a LinkState holding its value.
 */
package app.flow

object WrappedValueMapper : (NavState.CopyState) -> NavState.LinkState {
    override fun invoke(copyState: NavState.CopyState): NavState.LinkState = when (copyState) {
        is NavState.CopyState.CopyPending -> NavState.LinkState(copyState.value!!)
    }
}
