/*
 * Ignores its Unit input and wraps the MultifactorContext given at construction in a UserValue.
 */
package app.flow

class StateActionMapper(val state: MultifactorContext) : Function1<Unit, CheckoutFlowState.UserHolder?> {
    override fun invoke(it: Unit): CheckoutFlowState.UserHolder? {
        return CheckoutFlowState.UserHolder.UserValue(state)
    }
}
