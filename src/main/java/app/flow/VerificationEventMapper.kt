/*
 * Turns an on toggle into a BooleanState carrying that toggle's on flag.
 */
package app.flow

object VerificationEventMapper : Function1<LoginFlowState.ToggleState, LoginFlowState> {
    override fun invoke(it: LoginFlowState.ToggleState): LoginFlowState {
        return when (it) {
            is LoginFlowState.ToggleState.ToggleStateOn -> LoginFlowState.BooleanState(it.on)
        }
    }
}
