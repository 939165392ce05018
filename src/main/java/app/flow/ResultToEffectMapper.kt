package app.flow

object ResultToEffectMapper : (CheckoutFlowState.TextHolderX) -> CheckoutFlowState.MessageState {
    /**
     * Carries the result text unchanged into a message state.
     */
    override fun invoke(it: CheckoutFlowState.TextHolderX): CheckoutFlowState.MessageState =
        when (it) {
            is CheckoutFlowState.TextHolderX.TextValue -> CheckoutFlowState.MessageState(it.text!!)
        }
}
