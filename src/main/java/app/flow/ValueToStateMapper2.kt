/*
 * Passes the token of a TokenValue on to a VerifyStep.
 */
package app.flow

object ValueToStateMapper2 : (FlowStep.TokenState) -> FlowStep {
    override fun invoke(it: FlowStep.TokenState): FlowStep = when (it) {
        is FlowStep.TokenState.TokenValue -> FlowStep.VerifyStep(it.token)
    }
}
