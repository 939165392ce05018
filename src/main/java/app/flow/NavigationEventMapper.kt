/*
 * Maps AuthState to FlowStep: a token becomes VerifyStep, a value becomes ContextStep.
 */
package app.flow

internal object NavigationEventMapper: (FlowStep.AuthState) -> FlowStep
{
    override fun invoke(state: FlowStep.AuthState): FlowStep = when(state) { is FlowStep.AuthState.AuthToken -> FlowStep.VerifyStep(state.token); is FlowStep.AuthState.AuthValue -> FlowStep.ContextStep(state.value); }
}
