/*
 * Maps a flag holder to a checkout state: no flag gives an empty state, and a true flag carries
 * its flag value into a flag state.
 */
package app.flow

object FlowStateMapper : (CheckoutFlowState.FlagHolder) -> CheckoutFlowState {
    override fun invoke(arg: CheckoutFlowState.FlagHolder): CheckoutFlowState {
        return arg.run {
            when (this) {
                is CheckoutFlowState.FlagHolder.FlagNone -> CheckoutFlowState.EmptyState(Unit)
                is CheckoutFlowState.FlagHolder.FlagTrue -> CheckoutFlowState.FlagState(flag)
            }
        }
    }
}
