/*
 * Picks the FlowStep for a session state: SessionEmpty yields WaitStep with Unit, SessionToken
 * passes its token to VerifyStep, and SessionValue passes its value to ContextStep.
 */
package app.flow

object ActionToStateMapper4 : (FlowStep.SessionState) -> FlowStep {
    override fun invoke(it: FlowStep.SessionState): FlowStep = when (it) {
        is FlowStep.SessionState.SessionEmpty -> FlowStep.WaitStep(Unit)
        is FlowStep.SessionState.SessionToken -> FlowStep.VerifyStep(it.token)
        is FlowStep.SessionState.SessionValue -> FlowStep.ContextStep(it.value)
    }
}
