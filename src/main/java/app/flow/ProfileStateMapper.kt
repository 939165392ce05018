/*
 * A shown prompt becomes a ParcelableState of its value, throwing if that value is null.
 */
package app.flow

object ProfileStateMapper : Function1<NavState.PromptState, NavState> {
    override fun invoke(it: NavState.PromptState): NavState {
        return when (it) {
            is NavState.PromptState.PromptShown -> NavState.ParcelableState(it.value!!)
        }
    }
}
